/*
 * Each test starts MainActivity with analytics flags off and "pu" stored as false, presses back
 * once on the drawing screen, and keeps the ExitFragment that navigation then shows. The tests
 * click its views and check the star images' colours, the ratingChosen and fiveStarsChosen flags,
 * finishing, returning to the drawing screen, and the hidden ad area.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import app.config.ConfigExtensions;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.MainActivity;
import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J10: the exit screen that back from the drawing screen opens, here without ads. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenJobTest {
    /**
     * The pixel colours expected for a lit and an unlit star.
     */
    private static final int LIT = 0xFFFFC107, OFF = 0xFF9E9E9E;
    /**
     * Stars in order from one to five; index i is star i+1.
     */
    private static final int[] STARS = {R.id.one_star, R.id.two_star, R.id.three_star, R.id.four_star, R.id.five_star};
    private MainActivity activity;
    private NavHostFragment host;
    private ExitFragment exit;

    @Before
    public void backFromTheDrawingScreen() {
        AnalyticsUtils.debugEnabled = false;
        AnalyticsUtils.loggingEnabled = false;
        // a purchase removed the ads
        ConfigExtensions.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("pu", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // One back press from the fresh drawing screen, with no strokes, leads to the exit screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The cast fails if back led anywhere other than ExitFragment.
        exit = (ExitFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        exit.requireView().findViewById(id).performClick();
        // Runs the work the click posted before any check.
        ShadowLooper.idleMainLooper();
    }

    private void assertStars(int lit) {
        for (int i = 0; i < STARS.length; i++) {
            ImageView star = exit.requireView().findViewById(STARS[i]);
            // The star drawable is expected to be a BitmapDrawable; the cast fails otherwise. For
            // lit=3, stars 1–3 must read LIT and stars 4–5 must read OFF.
            Bitmap shape = ((BitmapDrawable) star.getDrawable()).getBitmap();
            // above the star's word, where the shape shows its colour
            assertEquals("star " + (i + 1), i < lit ? LIT : OFF, shape.getPixel(shape.getWidth() / 2, shape.getHeight() / 6));
        }
    }

    @Test
    public void starsLightUpToTheChosenOne() {
        click(R.id.three_star);
        assertStars(3);
        // Three stars sets ratingChosen but not fiveStarsChosen.
        assertTrue(exit.ratingChosen);
        assertFalse(exit.fiveStarsChosen);
        click(R.id.five_star);
        assertStars(5);
        assertTrue(exit.ratingChosen && exit.fiveStarsChosen);
        click(R.id.one_star);
        assertStars(1);
        // Picking a lower star after five clears fiveStarsChosen again.
        assertFalse(exit.fiveStarsChosen);
    }

    @Test
    public void exitFinishesTheActivity() {
        click(R.id.btnExit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepDrawingGoesBackToTheDrawingScreen() {
        click(R.id.btnKeepDrawing);
        // Keep drawing returns to homeFragment without finishing the activity.
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAdsTheAdAreaIsHidden() {
        // The label is INVISIBLE and so still takes its space, while the ad layout is GONE and
        // takes none.
        assertEquals(View.INVISIBLE, exit.requireView().findViewById(R.id.tvAdvertisement).getVisibility());
        assertEquals(View.GONE, exit.requireView().findViewById(R.id.layoutAds).getVisibility());
    }
}
