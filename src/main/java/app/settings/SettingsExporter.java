/*
 * Writes a settings map to an output stream as UTF-8 text, one key=value line per entry, then
 * toasts success on the host activity. The work runs only when invoke is called, and any failure
 * while writing or closing is rethrown unchanged and skips the toast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.toast.Toaster;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import kotlin.jvm.functions.Function0;

import base.BaseActivity;

import com.velmelix.ipencil.drawios.iphonedraw.R;

public final class SettingsExporter extends Lambda implements Function0 {
    public final OutputStream output;
    public final BaseActivity host;
    public final LinkedHashMap<String, Object> settings;

    public SettingsExporter(OutputStream output, BaseActivity host, LinkedHashMap<String, Object> settings) {
        super(0);
        this.output = output;
        this.host = host;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        try {
            Writer outputStreamWriter = new OutputStreamWriter(output, Charsets.UTF_8);
            BufferedWriter bufferedWriter;
            if (outputStreamWriter instanceof BufferedWriter) {
                bufferedWriter = (BufferedWriter) outputStreamWriter;
            } else {
                bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
            }

            try {
                for (Map.Entry entry : settings.entrySet()) {
                    // Lines follow insertion order, so {theme=dark, size=12} gives the lines
                    // theme=dark then size=12, and a null value prints as null.
                    String line = ((String) entry.getKey()) + "=" + entry.getValue();
                    Intrinsics.checkNotNullParameter(line, "line");
                    bufferedWriter.write(line);
                    bufferedWriter.newLine();
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the writer while the write failure propagates; a failure on close is
                    // attached to it as suppressed.
                    CloseableKt.closeFinally(bufferedWriter, th);
                }
            }
            // Closing flushes the buffer and also closes the wrapped output stream.
            CloseableKt.closeFinally(bufferedWriter, null);
            Toaster.toast(this.host, R.string.settings_exported_successfully);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception is thrown with its own type.
        throw (T) thrown;
    }
}
