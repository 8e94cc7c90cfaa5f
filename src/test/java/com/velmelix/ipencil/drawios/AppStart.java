/*
 * Starts MainActivity under Robolectric, runs the main looper until its queued work is done, draws
 * the window's decor view into a PNG and prints the current screen and its visible views. The
 * screenshot is written before the navigation lookups, so the image is saved even if one of those
 * lookups throws. The recursive print walks visible views only and adds two spaces of indent per
 * level.
 */
package com.velmelix.ipencil.drawios;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app in Robolectric as Android starts it (App, then MainActivity with its navigation), lets the
 * main looper settle, writes a screenshot to target/start-screen.png and prints the screen and its views.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The destination and the primary fragment are read below only after the work posted to
        // the main looper has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/start-screen.png");
        // The path is relative to the test's working directory, and mkdirs creates target/ if it
        // is not there yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavDestination destination = host.getNavController().getCurrentDestination();
        // The fragment that NavHostFragment shows as primary supplies the root view for the
        // printout.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(destination.getId())
                + " (" + screen.getClass().getName() + ")");
        System.out.println("Views showing:");
        print(screen.requireView(), "  ");
        System.out.println("Screenshot: " + file.getAbsolutePath() + " (" + shot.getWidth() + "x" + shot.getHeight() + ")");
    }

    private static void print(View view, String indent) {
        // A GONE or INVISIBLE view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // An id with no resource name makes getResourceEntryName throw; the empty catch below
            // leaves the suffix empty, so such a view prints by class name only.
            if (view.getId() != View.NO_ID) id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
        }
        System.out.println(indent + view.getClass().getSimpleName() + id);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each child is printed one level deeper, with two more spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
