/*
 * Writes objects in protobuf wire format onto output, taking each field number from the Protobuf
 * property carried by its FieldDescriptor. The add methods route to encodeInt, encodeLong or
 * encodeObject, and encodeObject picks the wire type from the value's runtime type. Message values
 * go through encodeNested, which swaps output for a CountingOutputStream to measure them and then
 * encodes them a second time for real. Value encoders write through the one shared valueContext,
 * which encodeObject resets before each use. With ignoreDefault set, zero, empty and zero-length
 * values are left out.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoderContext implements ObjectEncoderContext {

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final FieldDescriptor KEY_TAG;
  public static final FieldDescriptor VALUE_TAG;
  public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

  static {
    Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
    // Field numbers 1 and 2 are the numbers protobuf uses for a map entry's key and value.
    Annotation keyAnnotation = new ProtobufImpl(1, intEncoding);
    KEY_TAG = FieldDescriptor.builder("key").withProperty(keyAnnotation).build();
    Annotation valueAnnotation = new ProtobufImpl(2, intEncoding);
    VALUE_TAG = FieldDescriptor.builder("value").withProperty(valueAnnotation).build();

    MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
  }

  /**
   * This is not final because encodeNested points it at a CountingOutputStream during its
   * measuring pass and restores it afterwards.
   */
  public OutputStream output;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * One instance serves every value encoder of this context; encodeObject overwrites its fields
   * before each use.
   */
  public final ProtobufValueEncoderContext valueContext = new ProtobufValueEncoderContext(this);

  public ProtobufEncoderContext(
          OutputStream output,
          Map<Class<?>, ObjectEncoder<?>> objectEncoders,
          Map<Class<?>, ValueEncoder<?>> valueEncoders,
          ObjectEncoder<Object> fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    // ignoreDefault is true, so a zero value writes no bytes at all.
    encodeInt(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    encodeLong(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    // false becomes 0 and is omitted; true is written as varint 1.
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    return encodeObject(field, value, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
    // The double is boxed and handled by the Double branch of encodeObject, which gives a fixed
    // 8-byte field.
    return encodeObject(field, value, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
    // The float is boxed and handled by the Float branch, which gives a fixed 4-byte field.
    return encodeObject(field, value, true);
  }

  // A name alone carries no @Protobuf tag, so these throw "Field has no @Protobuf config" unless empty.
  @Override
  public ObjectEncoderContext add(String name, Object value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, double value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, int value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, long value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, boolean value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  // Writes the value's fields into the current message, with no tag or length of its own.
  @Override
  public ObjectEncoderContext inline(Object value) throws IOException {
    // This encodes into the current output, so during a measuring pass in encodeNested these bytes
    // are counted too. The value needs an encoder for its exact class, and null writes nothing.
    new ProtobufEncoder(objectEncoders, valueEncoders, fallbackEncoder).encode(value, output);
    return this;
  }

  @Override
  public ObjectEncoderContext nested(String name) throws IOException {
    return nested(FieldDescriptor.of(name));
  }

  @Override
  public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
    // Nested contexts are not supported here; message-valued fields go through add, which reaches
    // encodeNested.
    throw new EncodingException("nested() is not implemented for protobuf encoding.");
  }

  public ProtobufEncoderContext encodeInt(FieldDescriptor field, int value, boolean ignoreDefault)
          throws IOException {
    if (ignoreDefault && value == 0) {
      return this;
    }

    // Wire type 0 (varint) leaves the low three bits zero; for example, tag 1 gives key byte 0x08.
    // The int goes through writeVarint32 unchanged, so -1 takes five bytes, FF FF FF FF 0F. The
    // annotation's int encoding is not read here.
    writeVarint32(((ProtobufImpl) protobufTagOf(field)).tag << 3);
    writeVarint32(value);

    return this;
  }

  public ProtobufEncoderContext encodeLong(FieldDescriptor field, long value, boolean ignoreDefault)
          throws IOException {
    if (ignoreDefault && value == 0) {
      return this;
    }

    // The key is the same as in encodeInt, but the value uses the 64-bit varint, so a negative
    // long takes ten bytes.
    writeVarint32((((ProtobufImpl) protobufTagOf(field)).tag << 3));
    writeVarint64(value);
    return this;
  }

  public ObjectEncoderContext encodeObject(FieldDescriptor field, Object obj, boolean ignoreDefault)
          throws IOException {
    // A null value writes nothing, whatever ignoreDefault says.
    if (obj == null) {
      return this;
    }

    if (obj instanceof CharSequence) {
      CharSequence str = (CharSequence) obj;
      if (ignoreDefault && str.length() == 0) {
        return this;
      }

      // Wire type 2 takes the UTF-8 byte count as its length, not the char count: "é" is one char
      // but has length 2.
      writeVarint32((fieldNumberOf(field) << 3) | 2);
      byte[] encoding = str.toString().getBytes(UTF_8);
      writeVarint32(encoding.length);
      output.write(encoding);
      return this;
    }

    if (obj instanceof Collection) {
      Collection collection = (Collection) obj;
      // Each element is written as its own field with the same number and with ignoreDefault
      // false, so zeros and empty strings inside a list are kept. Null elements are still skipped,
      // and an empty collection writes nothing.
      for (Object element : collection) {
        encodeObject(field, element, false);
      }
      return this;
    }

    if (obj instanceof Map) {
      Map map = (Map) obj;
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        // Each entry becomes one length-delimited nested message with ignoreDefault false, so an
        // entry is written even when its encoding is empty.
        encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
      }
      return this;
    }

    // Double and Float must be tested before the general Number branch, which would truncate them
    // through longValue; for example, 2.5 would become 2.
    if (obj instanceof Double) {
      double doubleValue = (double) obj;
      // -0.0 also compares equal to 0 and is skipped.
      if (ignoreDefault && doubleValue == 0) {
        return this;
      }

      // Wire type 1 is a fixed 8-byte little-endian value.
      writeVarint32((fieldNumberOf(field) << 3) | 1);
      output.write(allocateLittleEndian(8).putDouble(doubleValue).array());
      return this;
    }

    if (obj instanceof Float) {
      float floatValue = (float) obj;
      if (ignoreDefault && floatValue == 0) {
        return this;
      }

      // Wire type 5 is a fixed 4-byte little-endian value.
      writeVarint32((fieldNumberOf(field) << 3) | 5);
      output.write(allocateLittleEndian(4).putFloat(floatValue).array());
      return this;
    }

    if (obj instanceof Number) {
      // Other Number types, such as Integer, Long or Short, are written as 64-bit varints through
      // longValue.
      long longValue = ((Number) obj).longValue();
      return encodeLong(field, longValue, ignoreDefault);
    }

    if (obj instanceof Boolean) {
      return encodeInt(field, ((Boolean) obj) ? 1 : 0, ignoreDefault);

    }

    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (ignoreDefault && bytes.length == 0) {
        return this;
      }

      writeVarint32((fieldNumberOf(field) << 3) | 2);
      writeVarint32(bytes.length);
      output.write(bytes);
      return this;
    }



    // Registered encoders are looked up by exact class and take priority over the StringFormat and
    // Enum branches below.
    ObjectEncoder encoder = objectEncoders.get(obj.getClass());
    if (encoder != null) {
      return encodeNested(encoder, field, obj, ignoreDefault);
    }

    ValueEncoder valueEncoder = valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // The reset lets the value encoder write exactly one value, under this field and with this
      // call's rule for skipping defaults.
      valueContext.valueSet = false;
      valueContext.fieldDescriptor = field;
      valueContext.skipDefault = ignoreDefault;
      valueEncoder.encode(obj, valueContext);
      return this;
    }

    if (obj instanceof StringFormat) {
      // StringFormat and Enum values always skip zero, even inside a collection, so a first enum
      // constant (ordinal 0) is left out here.
      return encodeInt(field, ((StringFormat) obj).getNumber(), true);
    }

    if (obj instanceof Enum) {
      return encodeInt(field, ((Enum) obj).ordinal(), true);
    }

    // Any other type goes to fallbackEncoder as a nested message.
    return encodeNested(fallbackEncoder, field, obj, ignoreDefault);
  }

  // Measures the nested message first so its length can be written before it.
  public final <T> ProtobufEncoderContext encodeNested(
          ObjectEncoder<T> encoder, FieldDescriptor field, T obj, boolean ignoreDefault) throws IOException {
    long length;
    // The encoder runs twice, once here into the counter and once below, so it must emit the same
    // bytes both times. Each nesting level doubles the work: a message three levels deep is
    // encoded eight times.
    try (CountingOutputStream countingStream = new CountingOutputStream()) {
      OutputStream actualOutput = output;
      output = countingStream;
      try {
        encoder.encode(obj, this);
      } finally {
        output = actualOutput;
      }
      length = countingStream.bytesWritten;
    }

    // An empty nested message is dropped only when defaults are skipped; inside collections and
    // map entries it is kept with length zero.
    if (ignoreDefault && length == 0) {
      return this;
    }

    // For example, a message holding field 1 = 150 encodes as 08 96 01, three bytes, so as field 3
    // it is written 1A 03 08 96 01.
    writeVarint32((fieldNumberOf(field) << 3) | 2);
    writeVarint64(length);
    encoder.encode(obj, this);
    return this;
  }

  // Allocates a little-endian buffer of the given size.
  public static ByteBuffer allocateLittleEndian(int size) {
    // Protobuf fixed-width fields are little-endian, while ByteBuffer defaults to big-endian.
    return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
  }

  public static Protobuf protobufTagOf(FieldDescriptor field) {
    // This throws when the descriptor lacks the Protobuf property; callers cast the result to
    // ProtobufImpl to read its tag.
    Protobuf annotation = field.getProperty(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return annotation;
  }

  public static int fieldNumberOf(FieldDescriptor field) {
    Protobuf annotation = field.getProperty(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufImpl) annotation).tag;
  }

  public final void writeVarint32(int value) throws IOException {
    // Base-128 varint, lowest 7-bit group first.
    while (true) {
      // For example, 300 is written as AC 02: the low seven bits 0x2C plus the continuation bit,
      // then 2.
      if ((value & ~0x7F) == 0) {
        output.write(value);
        return;
      } else {
        output.write((value & 0x7F) | 0x80);
        // The unsigned shift brings negative values down to zero; a signed shift would keep -1
        // looping forever.
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value) throws IOException {
    // Base-128 varint, lowest 7-bit group first.
    while (true) {
      if ((value & ~0x7FL) == 0) {
        output.write((int) value);
        return;
      } else {
        // The int cast keeps the low 32 bits, and the mask then keeps only the low seven of those.
        output.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }
}
