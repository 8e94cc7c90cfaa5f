// Stand-in for the Firebase Cloud Messaging RPC client (play-services-cloud-messaging Rpc, not served):
// only its request counter is read here.
package messaging;

public class RpcClient {
    public static int counter;
}
