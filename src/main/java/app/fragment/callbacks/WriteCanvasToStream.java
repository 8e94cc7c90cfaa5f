package app.fragment.callbacks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes the buffered PNG to the given stream, then reports the path; a null stream reports an
 * empty path.
 */
public final class WriteCanvasToStream extends fb.g_2 implements eb.l_2  {

    public final ByteArrayOutputStream  stream;
    public final eb.l_2<String, wa.i> callback;
    public final String path;

    public WriteCanvasToStream(ByteArrayOutputStream stream, eb.l_2<? super String, wa.i> onComplete, String path) {
        super(1);
        this.stream = stream;
        this.callback = (eb.l_2<String, wa.i>) onComplete;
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
                } finally {
                    out.close();
                }
            } catch (IOException e2) {
                throw rethrow(e2);
            }
        } else {
            callback.invoke("");
        }

        return wa.i.a;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
