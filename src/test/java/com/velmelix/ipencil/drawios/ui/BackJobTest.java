/*
 * Drives a back press on the HomeScreen drawing screen and follows where it leads. With strokes
 * present, a save-before-closing dialog asks first, and discarding then goes to the exit screen.
 * With the config set ready, back lands on settings. With ivBack gone, the activity finishes.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.config.ConfigExtensions;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J7: back with unsaved changes asks first; then the exit screen, or finish when the back button is hidden. */
@RunWith(RobolectricTestRunner.class)
public class BackJobTest {
    /**
     * The main looper is advanced two seconds before the press, and afterwards it runs whatever
     * the press queued.
     */
    private static void back(HomeScreen home) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        home.activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unsavedChangesAskThenLeaveForTheExitScreen() {
        HomeScreen home = new HomeScreen();
        home.stroke(40, 200, 100);
        back(home);
        // android.R.id.message is the alert dialog's message view.
        TextView message = HomeScreen.dialog().findViewById(android.R.id.message);
        assertEquals(home.activity.getString(R.string.save_before_closing), message.getText().toString());
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE); // save: the save dialog
        assertTrue(HomeScreen.dialog().findViewById(R.id.save_image_filename).isShown());
        // Cancelling the save dialog keeps the drawing screen and its stroke, so the next back
        // asks the same question again.
        HomeScreen.press(DialogInterface.BUTTON_NEGATIVE);
        back(home);
        HomeScreen.press(DialogInterface.BUTTON_NEGATIVE); // discard
        // Discarding leads to the exit screen.
        assertEquals(R.id.exitFragment, home.host().getNavController().getCurrentDestination().getId());
    }

    @Test
    public void withAnAdReadyLeavingGoesToSettings() {
        // The ready flag is set before the screen is built.
        ConfigExtensions.getConfig(RuntimeEnvironment.getApplication()).setReady(true);
        HomeScreen home = new HomeScreen();
        back(home);
        // Settings appears only after another second of looper time, so this navigation is delayed
        // rather than immediate.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(R.id.settingFragment, home.host().getNavController().getCurrentDestination().getId());
    }

    @Test
    public void hiddenBackButtonFinishes() {
        HomeScreen home = new HomeScreen();
        // With the back button view gone, back must finish the activity instead of navigating.
        home.view(R.id.ivBack).setVisibility(View.GONE);
        back(home);
        assertTrue(home.activity.isFinishing());
    }
}
