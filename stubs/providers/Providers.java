// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: the shared provider state
// that flag lambdas read first (none on this host).
package providers;

public class Providers {
    public static Object state;
}
