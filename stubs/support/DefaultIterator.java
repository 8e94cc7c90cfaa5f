// Stand-in for a Google Analytics for Firebase (measurement) support piece, not served: the empty iterator
// under the second name the code uses for it.
package support;

public class DefaultIterator extends measurement.EmptyIterator {
}
