/*
 * Entry point that writes one object to a stream in protobuf wire format. Each call builds a new
 * ProtobufEncoderContext over the stream with the three encoder tables. It then runs the
 * ObjectEncoder registered for the object's exact runtime class; the top-level message gets no tag
 * or length prefix.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class ProtobufEncoder {

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ProtobufEncoder(
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public void encode(Object object, OutputStream outputStream)
          throws IOException {
    ProtobufEncoderContext context =
            new ProtobufEncoderContext(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);

    // A null object writes nothing and does not throw.
    if (object != null) {
      // Lookup is by exact class, so a subclass of a registered type finds no encoder.
      // fallbackEncoder is not used at this level; it only serves nested fields through the
      // context.
      ObjectEncoder<Object> encoder = (ObjectEncoder) this.objectEncoders.get(object.getClass());
      if (encoder == null) {
        throw new EncodingException(
                new StringBuilder("No encoder for ").append(object.getClass()).toString());
      } else {
        encoder.encode(object, context);
      }
    }
  }
}
