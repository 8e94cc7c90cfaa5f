/*
 * Single-value sink passed to a ValueEncoder. Each add forwards one value to the owning
 * ProtobufEncoderContext, using the fieldDescriptor and skipDefault that encodeObject set just
 * before the call. valueSet turns a second add in the same call into an EncodingException.
 * encodeObject clears it before each value, so this one instance is reused for every field.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public class ProtobufValueEncoderContext implements ValueEncoderContext {

  public final ProtobufEncoderContext encoderContext;
  public FieldDescriptor fieldDescriptor;
  public boolean skipDefault = false;
  public boolean valueSet = false;

  public ProtobufValueEncoderContext(ProtobufEncoderContext encoderContext) {
    this.encoderContext = encoderContext;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    // This is the same check as checkNotUsed, written out.
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    valueSet = true;
    // A null string is marked as set but writes nothing, since encodeObject ignores null.
    encoderContext.encodeObject(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    valueSet = true;
    // Booleans become varint 0 or 1; with skipDefault set, false is omitted.
    encoderContext.encodeInt(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    checkNotUsed();
    encoderContext.encodeInt(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    checkNotUsed();
    encoderContext.encodeLong(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    checkNotUsed();
    encoderContext.encodeObject(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    checkNotUsed();
    encoderContext.encodeObject(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(byte[] bytes) throws IOException {
    checkNotUsed();
    // Bytes go out length-delimited, and an empty array is omitted when skipDefault is set.
    encoderContext.encodeObject(fieldDescriptor, bytes, skipDefault);
    return this;
  }

  private void checkNotUsed() {
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // The slot is marked before the write, so a write that throws still leaves it used.
    valueSet = true;
  }
}
