// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: the current flag source
// (none on this host).
package config;

public class FlagSources {
    public static FlagSource current;
}
