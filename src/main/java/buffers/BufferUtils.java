package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** Glide's ByteBufferUtil internals (private there): its shared scratch array and a view of a buffer's array. */
public final class BufferUtils {
    /**
     * Holds at most one array, shared across threads, and starts out null.
     */
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private BufferUtils() {}

    public static final class BackingArray {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public BackingArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
