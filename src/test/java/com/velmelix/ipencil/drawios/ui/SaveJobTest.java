package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.config.ConfigExtensions;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J5: done -> SaveDialog -> document picker -> the file written; the path-based save; no prompt once saved. */
@RunWith(RobolectricTestRunner.class)
public class SaveJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void noUnityAd() {
        AnalyticsUtils.debugEnabled = false;
    }

    private static byte[] saveThroughPicker(HomeScreen home, int format, String title) {
        home.tap(R.id.tvDone);
        HomeScreen.type(HomeScreen.dialog(), R.id.save_image_filename, "picture");
        HomeScreen.dialog().<android.widget.RadioButton>findViewById(format).setChecked(true);
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE);
        Intent request = shadowOf(home.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals(title, request.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/picture");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(home.activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(home.activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(document));
        ShadowLooper.idleMainLooper();
        return written.toByteArray();
    }

    @Test
    public void saveAsPngAndSvgThenBackLeavesWithoutAsking() {
        HomeScreen home = new HomeScreen();
        home.stroke(40, 200, 100);
        byte[] png = saveThroughPicker(home, R.id.save_image_radio_png, "picture.png");
        assertEquals(0xFF007AFF, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(120, 100));
        String svg = new String(saveThroughPicker(home, R.id.save_image_radio_svg, "picture.svg"));
        assertTrue(svg, svg.contains("stroke=\"#007aff\""));
        assertEquals("svg", ConfigExtensions.getConfig(home.activity).prefs.getString("last_save_extension", ""));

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
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        HomeScreen.type(HomeScreen.dialog(), R.id.save_image_path, folder.getRoot().getPath());
        HomeScreen.type(HomeScreen.dialog(), R.id.save_image_filename, "picture");
        HomeScreen.dialog().<android.widget.RadioButton>findViewById(R.id.save_image_radio_jpg).setChecked(true);
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE);
        File saved = new File(folder.getRoot(), "picture.jpg");
        byte[] jpg = Files.readAllBytes(saved.toPath());
        assertEquals(home.canvas().getWidth(), BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getWidth());
        assertEquals(folder.getRoot().getPath(), ConfigExtensions.getConfig(home.activity).prefs.getString("last_save_folder", ""));
        assertEquals(home.canvas().getDrawingHashCode(), home.fragment().getSavedDrawingHashCode());
    }
}
