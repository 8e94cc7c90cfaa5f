// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: the holder of a phenotype
// flag group. No flag service exists here, so every flag reads its default value.
package measurement;

public class FlagProvider {
    public static final FlagProvider INSTANCE = new FlagProvider();

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static class Flags {
        public Object currentValue() {
            return Boolean.FALSE;
        }
    }
}
