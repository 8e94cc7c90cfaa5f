// Stand-in for Firebase Datatransport's TransportContext (the backend an event goes to).
package s3;

public final class q_2 {
    public final String backendName;

    public q_2(String backendName) {
        this.backendName = backendName;
    }
}
