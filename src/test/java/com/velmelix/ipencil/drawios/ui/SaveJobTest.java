/*
 * Draws one stroke and saves it through the done button and the save dialog. In one flow the save
 * ends in a CREATE_DOCUMENT request; the test answers it with a content uri whose output stream is
 * captured. In the other flow a static analytics flag sends the save to the path-based dialog,
 * which writes into a temporary folder. The tests check the stroke colour in PNG and SVG output,
 * the stored save folder and extension, and the saved drawing hash. They also check that back then
 * leads to the exit destination.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RadioButton;

import app.config.ConfigExtensions;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J5: done -> SaveDialog -> document picker -> the file written; the path-based save; no prompt once saved. */
@RunWith(RobolectricTestRunner.class)
public class SaveJobTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A null path leaves the dialog's path field untouched, as the picker flow expects. format is
     * the id of the radio button to check.
     */
    private static void fillSaveDialog(String path, int format) {
        if (path != null) HomeScreen.type(HomeScreen.dialog(), R.id.save_image_path, path);
        HomeScreen.type(HomeScreen.dialog(), R.id.save_image_filename, "picture");
        HomeScreen.dialog().<RadioButton>findViewById(format).setChecked(true);
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE);
    }

    private static byte[] saveThroughPicker(HomeScreen home, int format, String title) {
        home.tap(R.id.tvDone);
        fillSaveDialog(null, format);
        // Reading the started-for-result intent also consumes it, so each save has to fetch its
        // own request.
        Intent request = shadowOf(home.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals(title, request.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/" + title);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(home.activity.getContentResolver()).registerOutputStream(document, written);
        // Delivering RESULT_OK with the document uri makes the app write into the registered
        // stream; whatever it wrote is returned.
        shadowOf(home.activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(document));
        return written.toByteArray();
    }

    @Test
    public void saveAsPngAndSvgThenBackLeavesWithoutAsking() {
        HomeScreen home = new HomeScreen();
        // The stroke runs from 40 to 200 at y 100, so (120, 100), sampled below, lies on it.
        home.stroke(40, 200, 100);
        byte[] png = saveThroughPicker(home, R.id.save_image_radio_png, "picture.png");
        // 0xFF007AFF is the opaque pen colour the stroke is drawn in when no colour has been
        // chosen.
        assertEquals(0xFF007AFF, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(120, 100));
        String svg = new String(saveThroughPicker(home, R.id.save_image_radio_svg, "picture.svg"));
        // The SVG text is passed as the failure message so that a mismatch shows the whole
        // document.
        assertTrue(svg, svg.contains("stroke=\"#007aff\""));
        // Both saves are done, so back goes straight to exitFragment with no prompt to keep the
        // drawing.
        home.activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.exitFragment, home.host().getNavController().getCurrentDestination().getId());
    }

    @Test
    public void pathBasedSaveWritesTheFileAndStoresTheFolder() throws Exception {
        HomeScreen home = new HomeScreen();
        home.stroke(40, 200, 100);
        AnalyticsUtils.debugEnabled = true; // a Unity ad is ready: the save takes the path-based dialog
        home.tap(R.id.tvDone);
        // The flag is static, so it is reset right after the tap to keep later tests on the picker
        // flow.
        AnalyticsUtils.debugEnabled = false;
        // One second of clock time lets delayed main-thread work from the tap run before the
        // dialog is filled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        fillSaveDialog(folder.getRoot().getPath(), R.id.save_image_radio_jpg);
        // The file name is the typed "picture" plus the chosen format's extension.
        byte[] jpg = Files.readAllBytes(new File(folder.getRoot(), "picture.jpg").toPath());
        // The JPEG width equals the canvas width, so the whole canvas is written unscaled.
        assertEquals(home.canvas().getWidth(), BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getWidth());
        assertEquals(folder.getRoot().getPath(), ConfigExtensions.getConfig(home.activity).prefs.getString("last_save_folder", ""));
        assertEquals("jpg", ConfigExtensions.getConfig(home.activity).prefs.getString("last_save_extension", ""));
        // The saved hash matching the current drawing hash marks the drawing as saved.
        assertEquals(home.canvas().getDrawingHashCode(), home.fragment().getSavedDrawingHashCode());
    }
}
