/*
 * Starts MainActivity under Robolectric and reaches into the nav host so tests can drive the
 * drawing screen through touches, clicks and dialogs. The constructor builds and resumes the
 * activity, then drains the main looper so queued work has run before any lookup. Each lookup
 * walks host(), then fragment(), then view() again on every call, so it reflects the current
 * primary destination rather than a cached one. The touch and click helpers dispatch input and
 * then idle the looper so the results are visible to the next assertion. The static helpers stub
 * content-resolver input and act on the most recently shown dialog.
 */
package com.velmelix.ipencil.drawios.ui;

import android.app.Dialog;
import android.net.Uri;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.velmelix.ipencil.drawios.MainActivity;
import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.io.ByteArrayInputStream;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The drawing screen as a user meets it: MainActivity started, its start destination shown. */
final class HomeScreen {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    HomeScreen(Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible,
        // before the controller hands it back.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Without this drain, work posted during start-up, such as showing the start destination,
        // could still be pending when a test looks up the fragment.
        ShadowLooper.idleMainLooper();
    }

    HomeScreen() {
        this(new Intent(Intent.ACTION_MAIN));
    }

    NavHostFragment host() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    HomeFragment fragment() {
        // The cast throws ClassCastException once navigation has moved the primary fragment away
        // from HomeFragment, so only call this while the drawing screen is current.
        return (HomeFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends View> T view(int id) {
        // requireView throws IllegalStateException if the fragment's view has not been created
        // yet.
        return fragment().requireView().findViewById(id);
    }

    MyCanvas canvas() {
        return view(R.id.my_canvas);
    }

    int pixel(int x, int y) {
        return canvas().getBitmap().getPixel(x, y);
    }

    /** A finger drawn from (x1, y) to (x2, y). */
    void stroke(float x1, float x2, float y) {
        // All four events share one down time and event time. The middle move lies at the
        // midpoint, so stroke(40, 200, 100) touches down at 40, moves to 120 and then to 200, all
        // at y 100.
        long t = SystemClock.uptimeMillis();
        MyCanvas canvas = canvas();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y, 0));
    }

    /** A press and release, a second after the last one (the tool buttons debounce). */
    void tap(int id) {
        // Advancing the clock a full second first means the previous tap is outside any debounce
        // window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long t = SystemClock.uptimeMillis();
        View view = view(id);
        // The point (1, 1) is in view-local coordinates, so it falls inside any view at least two
        // pixels wide.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    void click(int id) {
        // performClick calls the click listener directly and sends no touch events, unlike tap().
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A file another app hands in, at content://files/NAME. */
    static Uri content(String name, byte[] bytes) {
        Uri uri = Uri.parse("content://files/" + name);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        return uri;
    }

    static AlertDialog dialog() {
        // Only the most recently shown dialog is returned, and the cast fails if it is not an
        // androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the text without idling the looper, so any watcher work that gets posted runs only when
     * a later step idles.
     */
    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static void press(int button) {
        // button is one of the DialogInterface.BUTTON_* constants; idling afterwards lets the
        // click's posted work finish.
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
