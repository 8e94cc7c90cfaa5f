// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a flag value lambda.
package providers;

public interface ValueProvider {
    Object zza();
}
