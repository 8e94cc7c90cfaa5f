/*
 * Serializable contract for an object that takes Path drawing calls and writes its output to a
 * Writer.
 */
package app.gallery;

import android.graphics.Path;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

public interface PathExporter extends Serializable {

    void writeTo(Writer writer) throws IOException;

    void drawPath(Path path);
}
