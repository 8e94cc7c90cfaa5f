// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a phenotype flag source.
package config;

public interface FlagSource {
}
