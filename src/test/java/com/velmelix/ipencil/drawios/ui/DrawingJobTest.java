/*
 * One test carries a single drawing screen through several steps, each relying on the state left
 * by the one before. It covers the width bar and its preview scale, the pen presets, a stroke,
 * undo and redo with their alpha (0.4 when unavailable, 1 when available), an eraser stroke, and
 * finally a recreate. After the recreate the erased and inked pixels must be unchanged.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.SeekBar;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J3: strokes by touch, the pens and the eraser, the width bar, undo and redo, a configuration change. */
@RunWith(RobolectricTestRunner.class)
public class DrawingJobTest {
    @Test
    public void drawUndoRedoEraseAndRotate() {
        HomeScreen home = new HomeScreen();
        // Both buttons start at 0.4 because there is nothing to undo or redo yet.
        assertEquals(0.4f, home.view(R.id.undo).getAlpha(), 0f);
        assertEquals(0.4f, home.view(R.id.redo).getAlpha(), 0f);

        ((SeekBar) home.view(R.id.stroke_width_bar)).setProgress(30);
        // Progress 30 gives a preview scale of 0.3, that is, progress divided by 100.
        assertEquals(0.3f, home.view(R.id.stroke_width_preview).getScaleY(), 0.001f);
        home.tap(R.id.ivPen2);
        // Pen 2 sets the bar to 60, replacing the 30 set above; the preview scale follows at 0.6.
        assertEquals(60, ((SeekBar) home.view(R.id.stroke_width_bar)).getProgress());
        assertEquals(0.6f, home.view(R.id.stroke_width_preview).getScaleX(), 0.001f);
        home.stroke(40, 200, 100);
        int ink = home.pixel(120, 100);
        assertEquals(0xFF007AFF, ink);
        // 125 is 25 px from y=100, within half of the 60-px width (30), so it is still ink.
        assertEquals(0xFF007AFF, home.pixel(120, 125)); // 60 px wide
        assertEquals(1f, home.view(R.id.undo).getAlpha(), 0f);

        home.click(R.id.undo);
        // After undo, the stroke's pixel shows the white background again.
        assertEquals(Color.WHITE, home.pixel(120, 100));
        assertEquals(0.4f, home.view(R.id.undo).getAlpha(), 0f);
        assertEquals(1f, home.view(R.id.redo).getAlpha(), 0f);
        home.click(R.id.redo);
        assertEquals(ink, home.pixel(120, 100));
        assertEquals(0.4f, home.view(R.id.redo).getAlpha(), 0f);

        home.tap(R.id.ivPen3);
        // Pen 3 sets the width to 2, so the eraser below clears a thin band.
        assertEquals(2, ((SeekBar) home.view(R.id.stroke_width_bar)).getProgress());
        home.click(R.id.eraser);
        home.stroke(100, 140, 100);
        assertEquals(Color.WHITE, home.pixel(120, 100));
        // The eraser stroke covers x=120 but not x=60, so only the first pixel is cleared.
        assertEquals(ink, home.pixel(60, 100));

        // recreate destroys and rebuilds the activity; both checks below show that the strokes,
        // the eraser included, come back.
        home.controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, home.pixel(120, 100));
        assertEquals(ink, home.pixel(60, 100));
    }
}
