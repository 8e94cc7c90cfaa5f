// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a phenotype flag group.
// No flag service exists here, so each flag reads its default value.
package flagstore;

public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static class Flags {
        public boolean zzo() {
            return false;
        }

        public boolean zzv() {
            return false;
        }
    }
}
