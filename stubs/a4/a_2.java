// Stand-in for Firebase Datatransport's SynchronizationGuard and its CriticalSection.
package a4;

public interface a_2 {
    <T> T a(a_3<T> criticalSection);

    interface a_3<T> {
        T c();
    }
}
