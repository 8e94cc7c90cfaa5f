// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a byte sequence (protobuf ByteString view).
package measurement;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
