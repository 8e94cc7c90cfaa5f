package proto.encoder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/** Writes a map entry as a message with the key as field 1 and the value as field 2. */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
  /**
   * Holds no state, so one shared instance serves every entry.
   */
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext context) throws IOException {
    // Key before value; a protobuf reader matches fields by tag, not by order.
    context.add(ProtobufEncoderContext.KEY_TAG, entry.getKey());
    context.add(ProtobufEncoderContext.VALUE_TAG, entry.getValue());
  }
}
