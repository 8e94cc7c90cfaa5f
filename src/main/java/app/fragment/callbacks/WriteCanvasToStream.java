package app.fragment.callbacks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes the buffered PNG to the given stream, then reports the path; a null stream or a failed
 * write reports an empty path.
 */
public final class WriteCanvasToStream extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1  {

    public final ByteArrayOutputStream  stream;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final String path;

    public WriteCanvasToStream(ByteArrayOutputStream stream, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onComplete, String path) {
        super(1);
        this.stream = stream;
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onComplete;
        this.path = path;
    }

    @Override
    public Object invoke(Object obj) {
        java.io.OutputStream out = (java.io.OutputStream) obj;
        if (out != null) {
            try {
                try {
                    out.write(stream.toByteArray());
                    callback.invoke(path);
                } catch (Exception e) {
                    callback.invoke("");
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
        } else {
            callback.invoke("");
        }

        return kotlin.Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
