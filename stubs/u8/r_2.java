// Stand-in for Firebase Messaging's GmsRpc (the messaging RPC client; no service here).
package u8;

public final class r_2 {
}
