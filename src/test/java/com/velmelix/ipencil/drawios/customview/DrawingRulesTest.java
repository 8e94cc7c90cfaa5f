/*
 * Tests the two ways a drawing is stored: SVG written by Svg.saveToOutputStream and loaded by
 * Svg.loadSvg into a fresh MyCanvas, and DrawingSavedState written to a Parcel and rebuilt by its
 * CREATOR. Both tests use the same three-action line path, so a stroke's geometry and its
 * PaintOptions must survive each trip, and in the SVG case erasers and the background colour must
 * survive too.
 */
package com.velmelix.ipencil.drawios.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Parcel;
import android.view.AbsSavedState;

import com.velmelix.ipencil.drawios.model.MyPath;
import com.velmelix.ipencil.drawios.model.PaintOptions;
import com.velmelix.ipencil.drawios.model.Svg;

import drawing.DrawingSavedState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the drawing jobs rest on: SVG out and back in, strokes through a parcel. */
@RunWith(RobolectricTestRunner.class)
public class DrawingRulesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity, used as the
     * context for the canvases and the SVG calls.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MyCanvas canvas() {
        MyCanvas canvas = new MyCanvas(activity, null);
        // The layout call gives the view a 200×100 size, as it would have on screen.
        canvas.layout(0, 0, 200, 100);
        return canvas;
    }

    /**
     * Builds a horizontal stroke at height y from x=10 to x=150: a quadratic to 90 with its
     * control point at 50, then a straight segment to 150. That makes three actions, which
     * strokesSurviveAParcel counts.
     */
    private static MyPath line(float y) {
        MyPath path = new MyPath();
        path.moveTo(10, y);
        path.quadTo(50, y, 90, y);
        path.lineTo(150, y);
        return path;
    }

    @Test
    public void svgRoundTripKeepsBackgroundStrokesAndErasers() throws Exception {
        MyCanvas canvas = canvas();
        canvas.mBackgroundColor = 0xFF123456;
        canvas.addPath(line(30), new PaintOptions(Color.RED, 10f, false));
        // The same path with the eraser flag and width 4 is added after the red stroke, so it
        // clears a 4-px band along y=30 down to the background.
        canvas.addPath(line(30), new PaintOptions(Color.BLACK, 4f, true));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Svg.INSTANCE.saveToOutputStream(activity, out, canvas);
        File file = File.createTempFile("drawing", ".svg");
        Files.write(file.toPath(), out.toByteArray());

        MyCanvas loaded = canvas();
        Svg.INSTANCE.loadSvg(activity, file, loaded);
        assertEquals(0xFF123456, loaded.mBackgroundColor);
        assertEquals(2, loaded.getPaths().size());
        // Reading by index assumes getPaths keeps insertion order: red first, eraser second.
        PaintOptions[] options = loaded.getPaths().values().toArray(new PaintOptions[0]);
        assertEquals(new PaintOptions(Color.RED, 10f, false), options[0]);
        assertTrue(options[1].isEraser());
        Bitmap bitmap = loaded.getBitmap();
        assertEquals(0xFF123456, bitmap.getPixel(120, 30)); // erased down to the background
        // y=34 lies 4 px from the line: outside the eraser's half-width of 2 but inside the red
        // stroke's half-width of 5, so red still shows there.
        assertEquals(Color.RED, bitmap.getPixel(120, 34));
    }

    @Test
    public void strokesSurviveAParcel() {
        // EMPTY_STATE as the super state leaves only the drawing's own fields in the parcel.
        DrawingSavedState state = new DrawingSavedState(AbsSavedState.EMPTY_STATE);
        state.pathOptions.put(line(40), new PaintOptions(Color.BLUE, 8f, false));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Reading must start from position 0; after the write, the position sits at the end of the
        // data.
        parcel.setDataPosition(0);
        DrawingSavedState read = DrawingSavedState.CREATOR.createFromParcel(parcel);
        MyPath path = read.pathOptions.keySet().iterator().next();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // With exact bounds the rebuilt path spans x 10 to 150 at a zero height on y=40, the same
        // geometry as line(40).
        assertEquals(new RectF(10, 40, 150, 40), bounds);
        // Three actions: the move, the quadratic and the line.
        assertEquals(3, path.getActions().size());
        // The lookup uses the key taken from the read map itself, so it finds the options that
        // were read back.
        assertEquals(new PaintOptions(Color.BLUE, 8f, false), read.pathOptions.get(path));
    }
}
