package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J6: images handed in by other apps (SEND, SEND_MULTIPLE, VIEW, EDIT), an unknown type, IMAGE_CAPTURE. */
@RunWith(RobolectricTestRunner.class)
public class OpenImageJobTest {
    private static final String SVG = "<svg width=\"300\" height=\"300\" xmlns=\"http://www.w3.org/2000/svg\">"
            + "<rect width=\"300\" height=\"300\" fill=\"#ffeb3b\"/>"
            + "<path d=\"M40.0,100.0 Q40.0,100.0 120.0,100.0 L200.0,100.0\" fill=\"none\" stroke=\"#ff0000\" stroke-width=\"20.0\"/></svg>";

    private static byte[] redPng() {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void openSharedViewedAndEditedImages() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, HomeScreen.content("a.png", redPng()));
        HomeScreen home = new HomeScreen(send);
        assertEquals(30, home.canvas().mBackgroundBitmap.getWidth());
        assertEquals(Color.RED, home.pixel(home.canvas().getWidth() / 2, home.canvas().getHeight() / 2));
        assertEquals("jpg", home.fragment().getLastSaveExtension());

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(HomeScreen.content("b.svg", SVG.getBytes()), "image/svg+xml");
        home = new HomeScreen(view);
        assertEquals(0xFFFFEB3B, home.canvas().mBackgroundColor);
        assertEquals(Color.RED, home.pixel(120, 100));
        assertEquals("svg", home.fragment().getLastSaveExtension());

        Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(HomeScreen.content("c.png", redPng()), "image/png")
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("content://files/out.png"));
        assertNotNull(new HomeScreen(edit).canvas().mBackgroundBitmap);
    }

    @Test
    public void unknownTypeShowsTheInvalidFormatToast() {
        Uri text = HomeScreen.content("note.txt", "hello".getBytes());
        Uri png = HomeScreen.content("d.png", redPng());
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(text, png)));
        HomeScreen home = new HomeScreen(send);
        assertEquals(home.activity.getString(R.string.invalid_file_format), ShadowToast.getTextOfLatestToast());
        assertNotNull(home.canvas().mBackgroundBitmap);

        home = new HomeScreen(new Intent(Intent.ACTION_VIEW).setDataAndType(HomeScreen.content("e.txt", "x".getBytes()), "text/plain"));
        assertNull(home.canvas().mBackgroundBitmap);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void imageCaptureOutputSetsTheSaveFolder() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///sdcard/Pictures/shot.jpg"));
        assertEquals("/sdcard/Pictures/shot.jpg", new HomeScreen(capture).fragment().getLastSaveFolder());
    }
}
