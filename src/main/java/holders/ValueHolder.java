package holders;

/** Something that holds one value. */
public interface ValueHolder {
    /**
     * Typed Object, so callers cast the value they expect.
     */
    Object value();
}
