/*
 * Each test builds a fresh drawing screen; row opens the bottom-sheet menu with the menu button,
 * clicks one row and checks that the menu closed. The rows cover a new drawing, the background
 * colour, choosing a picture, sharing a PNG, printing and settings. Robolectric supplies the
 * device side: Pictures answers MediaStore queries with two images, registered input streams hold
 * their bytes, and a proxy binder records print calls.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.print.IPrintManager;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfigExtensions;
import app.fragment.callbacks.OnCanvasSaved;
import app.fragment.callbacks.WriteCanvasToStream;
import app.util.AnalyticsUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J8: the menu button opens the home menu, and each of its rows does its job. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobTest {
    private HomeScreen home;

    @Before
    public void start() {
        // Analytics debug output is turned off before the screen is built.
        AnalyticsUtils.debugEnabled = false;
        home = new HomeScreen();
    }

    /** Opens the menu with the menu button and taps one of its rows, which closes the menu. */
    private void row(int id) {
        home.tap(R.id.menu);
        // The latest dialog must be the menu, a BottomSheetDialog; the cast fails otherwise.
        BottomSheetDialog menu = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(id).performClick();
        // Runs the row's posted work before checking that the menu is gone.
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isShowing());
    }

    @Test
    public void newDrawingClearsTheStrokes() {
        home.stroke(40, 200, 100);
        // One stroke adds exactly one path.
        assertEquals(1, home.canvas().getPaths().size());
        row(R.id.rlNew);
        assertTrue(home.canvas().getPaths().isEmpty());
        // With the strokes cleared, the stroke's pixel shows the white background.
        assertEquals(Color.WHITE, home.pixel(120, 100));
    }

    @Test
    public void backgroundIsAppliedAndStored() {
        row(R.id.rlBg);
        // "3f51b5" becomes the opaque 0xFF3F51B5.
        HomeScreen.type(HomeScreen.dialog(), R.id.color_picker_new_hex, "3f51b5");
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF3F51B5, home.canvas().mBackgroundColor);
        assertEquals(0xFF3F51B5, home.pixel(5, 5));
        assertEquals(0xFF3F51B5, ConfigExtensions.getConfig(home.activity).prefs.getInt("canvas_background_color", 0));
    }

    @Test
    public void photoListsTheDevicePicturesAndPutsTheChosenOneOnTheCanvas() throws InterruptedException {
        // With the permission granted, the photo row lists pictures straight away instead of
        // asking.
        Shadows.shadowOf(home.activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Registers Pictures under MediaStore's authority so queries on image URIs reach it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // One 20×20 all-red PNG; its bytes serve both ids.
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (int id = 1; id <= 2; id++) {
            Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id);
            // The supplier makes a new stream on each open, since reading a stream uses it up.
            Shadows.shadowOf(home.activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        }

        row(R.id.rlPhoto);
        // the pictures are listed off the main thread
        for (int i = 0; i < 300 && home.fragment().getBottomSheet() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        BottomSheetDialog chooser = (BottomSheetDialog) home.fragment().getBottomSheet();
        assertNotNull(chooser);
        // The list is taken as the first child of the sheet's design_bottom_sheet container.
        RecyclerView list = (RecyclerView) ((ViewGroup) chooser.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        // One item for each of the two cursor rows.
        assertEquals(2, list.getAdapter().getItemCount());
        // query returns id 2 first, then id 1, so position 1 is picture 1, as the pending-URI
        // check below confirms.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivThumb).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(chooser.isShowing());
        // (10, 10) lies inside the 20×20 red picture now held as the canvas background bitmap.
        assertEquals(Color.RED, home.canvas().mBackgroundBitmap.getPixel(10, 10));
        assertEquals(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), home.fragment().getPendingUri());
    }

    @Test
    public void photoRefusedTellsWhy() {
        row(R.id.rlPhoto);
        // No permission was granted here, so the row asks for one, and the request is answered as
        // denied.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(home.activity).getLastRequestedPermission();
        home.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(home.activity.getString(R.string.no_storage_permissions), ShadowToast.getTextOfLatestToast());
        // A refusal shows the no-permission toast and opens no picture sheet.
        assertEquals(null, home.fragment().getBottomSheet());
    }

    @Test
    public void shareSendsThePngFromTheCacheFolder() throws IOException {
        home.stroke(40, 200, 100);
        row(R.id.rlShare);
        Intent chooser = Shadows.shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The content URI's images/ipencil.png path matches the cache file read next.
        assertEquals("content://com.velmelix.ipencil.drawios.iphonedraw.provider/images/ipencil.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        byte[] png = Files.readAllBytes(new File(home.activity.getCacheDir(), "images/ipencil.png").toPath());
        Bitmap shared = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A pixel of the shared file equals the screen's pixel at the same spot, so the file is
        // the drawing.
        assertEquals(home.pixel(120, 100), shared.getPixel(120, 100));
    }

    @Test
    public void aShareWhoseWriteFailsTellsOfTheError() {
        // Every write to this stream throws.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("no space left on device");
            }
        };
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The quality value is ignored for PNG, so 0 still gives the full image.
        home.canvas().getBitmap().compress(Bitmap.CompressFormat.PNG, 0, png);
        // Calls the write step directly with the failing stream, so the error path runs without
        // any share flow.
        new WriteCanvasToStream(png, new OnCanvasSaved(home.fragment()), "ipencil.png").invoke(full);
        assertEquals(home.activity.getString(R.string.unknown_error_occurred), ShadowToast.getTextOfLatestToast());
        // After a failed write, no activity is started.
        assertEquals(null, Shadows.shadowOf(home.activity).getNextStartedActivity());
    }

    @Test
    public void printHandsTheDrawingToThePrintService() {
        List<String> jobs = new ArrayList<>();
        // With the printing feature on, the print row goes ahead.
        Shadows.shadowOf(home.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PRINTING, true);
        ShadowServiceManager.addBinderService(Context.PRINT_SERVICE, IPrintManager.class, (IPrintManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IPrintManager.class}, (proxy, method, args) -> {
                    // Only print calls are recorded, with args[0] taken as the job name; every
                    // other call returns null.
                    if (method.getName().equals("print")) jobs.add((String) args[0]);
                    return null;
                }));
        // Android makes the activity the outer context of its own; the print manager asks for it
        ReflectionHelpers.callInstanceMethod(home.activity.getBaseContext(), "setOuterContext",
                ReflectionHelpers.ClassParameter.from(Context.class, home.activity));
        row(R.id.rlPrint);
        // Exactly one job was sent, named with app_name.
        assertEquals(List.of(home.activity.getString(R.string.app_name)), jobs);
    }

    @Test
    public void settingsRowLeadsToTheSettingsScreen() {
        row(R.id.rlSetting);
        assertEquals(R.id.settingFragment, home.host().getNavController().getCurrentDestination().getId());
        assertTrue(home.host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingFragment);
    }

    @Test
    public void settingsRowWaitsForTheAdStepWhenOneIsDue() {
        // With the ready flag set, the settings row waits before navigating.
        ConfigExtensions.getConfig(home.activity).setReady(true);
        row(R.id.rlSetting);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(R.id.homeFragment, home.host().getNavController().getCurrentDestination().getId());
        ShadowLooper.idleMainLooper(110, TimeUnit.MILLISECONDS);
        // Still on home after 500 ms but on settings after 610 ms, so the navigation fires more
        // than 500 ms and at most 610 ms after the click.
        assertEquals(R.id.settingFragment, home.host().getNavController().getCurrentDestination().getId());
    }

    /** The device's image store with two pictures. */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor uses the caller's projection, and add by column name leaves out columns
            // the projection lacks.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows come out id 2 then id 1, both in bucket 7, with DATE_ADDED 200 and 100, so the
            // newest comes first.
            for (int id = 2; id >= 1; id--) {
                cursor.newRow().add(MediaStore.Images.Media._ID, id).add(MediaStore.Images.Media.BUCKET_ID, 7)
                        .add(MediaStore.Images.Media.DISPLAY_NAME, id + ".png").add(MediaStore.Images.Media.DATA, "/sdcard/Pictures/" + id + ".png")
                        .add(MediaStore.Images.Media.DATE_ADDED, id * 100);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: insert returns null, and delete and update change nothing
            // and return 0.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
