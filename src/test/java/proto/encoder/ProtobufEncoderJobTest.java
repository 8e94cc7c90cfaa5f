/*
 * Registers one encoder per class, and each encoder adds fields with their protobuf tags.
 * ProtobufEncoder writes the protobuf wire format: strings and nested messages are
 * length-delimited, a map becomes an entry message with key 1 and value 2, and the null extra
 * field writes nothing. An object of a class with no registered encoder goes to the fallback,
 * which throws EncodingException.
 */
package proto.encoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProtobufEncoderJobTest {
    static class Inner {
        int id;
    }

    static class Outer {
        String title;
        Inner inner;
        Map<String, Integer> counts;
        Object extra;
    }

    /**
     * DEFAULT int encoding writes integers as plain varints.
     */
    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new ProtobufImpl(tag, Protobuf.IntEncoding.DEFAULT)).build();
    }

    private static byte[] encode(Outer outer) throws Exception {
        Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
        encoders.put(Inner.class, (ObjectEncoder<Inner>) (inner, ctx) -> ctx.add(field("id", 1), inner.id));
        encoders.put(Outer.class, (ObjectEncoder<Outer>) (o, ctx) -> ctx.add(field("title", 1), o.title)
                .add(field("inner", 2), o.inner).add(field("counts", 3), o.counts).add(field("extra", 4), o.extra));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // UnsupportedTypeEncoder is the fallback for classes missing from the map.
        new ProtobufEncoder(encoders, new HashMap<>(), (ObjectEncoder) UnsupportedTypeEncoder.INSTANCE).encode(outer, out);
        return out.toByteArray();
    }

    @Test
    public void aNestedMessageAMapAndAStringEncodeToWireFormat() throws Exception {
        Outer outer = new Outer();
        outer.title = "hi";
        outer.inner = new Inner();
        outer.inner.id = 150;
        outer.counts = Collections.singletonMap("a", 1);
        // Each key byte is (tag << 3) | wire type: 0x0A is tag 1 length-delimited, 0x12 is tag 2,
        // 0x1A is tag 3, and 0x08 and 0x10 are varint tags 1 and 2. 150 is 0b10010110; its low
        // seven bits with the continuation bit give 0x96, then 0x01 carries the rest.
        byte[] expected = {
                0x0A, 0x02, 'h', 'i',                                // 1: "hi"
                0x12, 0x03, 0x08, (byte) 0x96, 0x01,                 // 2: { 1: 150 }
                0x1A, 0x05, 0x0A, 0x01, 'a', 0x10, 0x01};            // 3: { key "a", value 1 }
        assertArrayEquals(expected, encode(outer));
    }

    @Test
    public void aTypeWithoutAnEncoderIsRefused() {
        Outer outer = new Outer();
        // Object has no encoder registered, so the fallback refuses it.
        outer.extra = new Object();
        assertThrows(EncodingException.class, () -> encode(outer));
    }
}
