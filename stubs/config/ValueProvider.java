// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a flag value lambda.
package config;

public interface ValueProvider {
    Object provide();
}
