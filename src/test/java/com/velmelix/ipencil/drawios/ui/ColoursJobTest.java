/*
 * Goes through both colour dialogs on the drawing screen by typing a hex value and pressing OK.
 * The background colour is checked on the canvas field, on a pixel and in the stored preference,
 * and a second HomeScreen shows that it is applied again. The brush colour is checked as the
 * selected page and on a stroke drawn afterwards.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.graphics.Color;

import app.config.ConfigExtensions;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: the canvas background picker, stored and applied, and the brush colour picker on the swatch. */
@RunWith(RobolectricTestRunner.class)
public class ColoursJobTest {
    @Test
    public void pickBackgroundAndBrushColours() {
        HomeScreen home = new HomeScreen();
        home.click(R.id.color_picker);
        // Six hex digits with no alpha give an opaque colour: ffeb3b becomes 0xFFFFEB3B.
        HomeScreen.type(HomeScreen.dialog(), R.id.color_picker_new_hex, "ffeb3b");
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFFFFEB3B, home.canvas().mBackgroundColor);
        // (5, 5) is a corner no stroke touches, so it shows the background.
        assertEquals(0xFFFFEB3B, home.pixel(5, 5));
        assertEquals(0xFFFFEB3B, ConfigExtensions.getConfig(home.activity).prefs.getInt("canvas_background_color", 0));

        home.click(R.id.ivColor);
        // A leading # is accepted too; #00ff00 is Color.GREEN.
        HomeScreen.type(HomeScreen.dialog(), R.id.color_picker_new_hex, "#00ff00");
        HomeScreen.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.GREEN, home.fragment().getSelectedPage());
        home.stroke(40, 200, 100);
        // (120, 100) lies on the stroke, so it shows the new brush colour.
        assertEquals(Color.GREEN, home.pixel(120, 100));

        // the stored background comes back with the next drawing screen
        assertEquals(0xFFFFEB3B, new HomeScreen().canvas().mBackgroundColor);
    }
}
