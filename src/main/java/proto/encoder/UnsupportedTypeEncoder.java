/*
 * ObjectEncoder that always throws an EncodingException naming the value's class; used as the
 * fallbackEncoder, it makes any type without an encoder fail instead of being written.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public final void encode(Object obj, Object encoderContext) {
    // getCanonicalName returns null for anonymous and local classes, so the message then ends in
    // null.
    throw new EncodingException(
            new StringBuilder("Couldn't find encoder for type ")
                    .append(obj.getClass().getCanonicalName()).toString());
  }
}
