/*
 * Checks that SettingsExporter writes each map entry as a key=value line in insertion order, then
 * shows the success toast. A LinkedHashMap fixes that order, and the activity is only created, not
 * set up.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import base.BaseActivity;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingsExporterJobTest {
    @Test
    public void exportedSettingsReadBackAsKeyValueLines() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).get();
        LinkedHashMap<String, Object> settings = new LinkedHashMap<>();
        settings.put("theme", 2);
        settings.put("folder", "Pictures/Drawings");
        settings.put("zoom", true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        new SettingsExporter(out, host, settings).invoke();

        // %n in String.format is the platform line separator, so the expected text matches the
        // exporter's line endings on any host.
        assertEquals(String.format("theme=2%nfolder=Pictures/Drawings%nzoom=true%n"), out.toString(StandardCharsets.UTF_8));
        assertEquals(host.getString(R.string.settings_exported_successfully), ShadowToast.getTextOfLatestToast());
    }
}
