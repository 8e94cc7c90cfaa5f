package app.work;

/** A task body that computes a result when called. */
public interface ResultSource {
    /**
     * Returns Object, so callers cast the result to the type they expect.
     */
    Object compute();
}
