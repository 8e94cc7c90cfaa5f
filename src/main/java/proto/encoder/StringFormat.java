package proto.encoder;

/** An enum that carries its own protobuf number, written instead of its ordinal. */
public interface StringFormat {
  /**
   * Stored data holds this number, so it must not change once written.
   */
  int getNumber();
}
