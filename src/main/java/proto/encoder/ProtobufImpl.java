package proto.encoder;

import java.lang.annotation.Annotation;

/** A {@link Protobuf} made in code, for a FieldDescriptor built without an annotated method. */
public final class ProtobufImpl implements Protobuf {
  public final int tag;
  public final Protobuf.IntEncoding intEncoding;

  public ProtobufImpl(int tag, Protobuf.IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Reports Protobuf, so code reading it sees the annotation type.
    return Protobuf.class;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public Protobuf.IntEncoding intEncoding() {
    return intEncoding;
  }
}
