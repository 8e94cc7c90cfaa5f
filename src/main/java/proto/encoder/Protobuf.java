package proto.encoder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The protobuf field number and int encoding of a field, kept in its FieldDescriptor's properties. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Protobuf {
  /**
   * A protobuf field number: positive and unique within its message.
   */
  int tag();

  IntEncoding intEncoding() default IntEncoding.DEFAULT;

  enum IntEncoding {
    /**
     * SIGNED is zigzag encoding, FIXED a fixed-width int.
     */
    DEFAULT,
    SIGNED,
    FIXED
  }
}
