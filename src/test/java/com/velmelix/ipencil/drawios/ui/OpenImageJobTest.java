/*
 * Opens the drawing screen with intents from other apps that carry an image stubbed at a content
 * uri. Each case checks what the canvas took as its background and which extension the fragment
 * remembers for the next save. A text file leaves the background unset and shows the
 * invalid-format toast. An IMAGE_CAPTURE output uri becomes the last save folder.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J6: images handed in by other apps (SEND, SEND_MULTIPLE, VIEW, EDIT), an unknown type, IMAGE_CAPTURE. */
@RunWith(RobolectricTestRunner.class)
public class OpenImageJobTest {
    /**
     * The rect's fill gives the background colour. The path runs at y 100 from x 40 to x 200, and
     * its control point sits on the same line, so the point (120, 100) lies on the red stroke.
     */
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\"><rect fill=\"#ffeb3b\"/>"
            + "<path d=\"M40.0,100.0 Q120.0,100.0 200.0,100.0\" stroke=\"#ff0000\" stroke-width=\"20.0\"/></svg>";

    /**
     * The image is 30 by 20 and solid red, so the width 30 and height 20 checked below identify it
     * as the loaded background.
     */
    private static Uri png(String name) {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return HomeScreen.content(name, png.toByteArray());
    }

    @Test
    public void openImagesHandedIn() {
        HomeScreen home = new HomeScreen(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, png("a.png")));
        // The background bitmap keeps the source width of 30 instead of taking the canvas width.
        assertEquals(30, home.canvas().mBackgroundBitmap.getWidth());
        // The centre of the canvas reads red, so the small image ends up covering the middle of
        // the drawing.
        assertEquals(Color.RED, home.pixel(home.canvas().getWidth() / 2, home.canvas().getHeight() / 2));
        // A PNG handed in through SEND leaves "jpg" as the save extension, while the SVG below
        // keeps "svg".
        assertEquals("jpg", home.fragment().getLastSaveExtension());

        home = new HomeScreen(new Intent(Intent.ACTION_VIEW).setDataAndType(HomeScreen.content("b.svg", SVG.getBytes()), "image/svg+xml"));
        assertEquals(0xFFFFEB3B, home.canvas().mBackgroundColor);
        assertEquals(Color.RED, home.pixel(120, 100));
        assertEquals("svg", home.fragment().getLastSaveExtension());

        // SEND_MULTIPLE carries its uris as a parcelable list; a single entry is enough to load a
        // background.
        home = new HomeScreen(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Collections.singletonList(png("c.png")))));
        assertEquals(20, home.canvas().mBackgroundBitmap.getHeight());

        // EDIT with an EXTRA_OUTPUT still loads the image from the data uri.
        home = new HomeScreen(new Intent(Intent.ACTION_EDIT).setDataAndType(png("d.png"), "image/png")
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("content://files/out.png")));
        assertEquals(30, home.canvas().mBackgroundBitmap.getWidth());
    }

    @Test
    public void unknownTypeShowsTheInvalidFormatToast() {
        HomeScreen home = new HomeScreen(new Intent(Intent.ACTION_VIEW).setDataAndType(HomeScreen.content("e.txt", "x".getBytes()), "text/plain"));
        // The text/plain type sets no background bitmap.
        assertNull(home.canvas().mBackgroundBitmap);
        assertEquals(home.activity.getString(R.string.invalid_file_format), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageCaptureOutputSetsTheSaveFolder() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///sdcard/Pictures/shot.jpg"));
        assertEquals("/sdcard/Pictures/shot.jpg", new HomeScreen(capture).fragment().getLastSaveFolder());
    }
}
