// Stand-in for a Google Analytics for Firebase (measurement) internal: a lambda-style value source.
package t5;

public interface n4_2 {
    Object zza();
}
