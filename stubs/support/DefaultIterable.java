// Stand-in for a Google Analytics for Firebase (measurement) support piece, not served: the empty iterable
// under the second name the code uses for it.
package support;

public class DefaultIterable extends measurement.EmptyIterable {
}
