/*
 * Finished strokes live in an insertion-ordered map from path to paint options, and the stroke in
 * progress is kept apart. onTouchEvent builds a stroke and commits it on ACTION_UP. onDraw
 * (zoomed) and getBitmap (unzoomed, on the background colour) both paint through drawContent. Undo
 * moves the newest stroke into mUndonePaths and redo moves it back. clearCanvas parks every stroke
 * in mLastPaths, so an undo on the emptied drawing brings them all back. Each change to these maps
 * calls updateUndoRedo to refresh the listener's buttons.
 */
package com.velmelix.ipencil.drawios.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.canvas.CanvasListener;
import app.toast.Toaster;
import com.velmelix.ipencil.drawios.model.MyPath;
import com.velmelix.ipencil.drawios.model.PaintOptions;
import drawing.DrawingSavedState;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The drawing surface: touch strokes become paths, each with the paint options it was drawn with,
 * over the background colour and an optional background image. Erased parts show the background.
 */
public class MyCanvas extends View {
    /**
     * Painted under everything by getBitmap. Svg reads and sets it when exporting and loading.
     */
    public int mBackgroundColor = Color.WHITE;
    public Bitmap mBackgroundBitmap;

    /**
     * One Paint serves every stroke. changePaint resets its colour, mode and width before each
     * path is drawn.
     */
    private final Paint mPaint = new Paint();
    private final ScaleGestureDetector mScaleDetector;
    private PaintOptions paintOptions = new PaintOptions();
    /**
     * Insertion order is stroke order, so the last key is the newest stroke. restoreInstanceState
     * and undo-after-clear replace this map object.
     */
    private LinkedHashMap<MyPath, PaintOptions> mPaths = new LinkedHashMap<>();
    /**
     * Strokes removed by the last clearCanvas, kept so undo can restore them. A new committed
     * stroke empties it.
     */
    private final LinkedHashMap<MyPath, PaintOptions> mLastPaths = new LinkedHashMap<>();
    /**
     * Undone strokes, newest last, for redo. A newly committed stroke or a clear empties it.
     */
    private final LinkedHashMap<MyPath, PaintOptions> mUndonePaths = new LinkedHashMap<>();
    /**
     * The stroke being drawn. It is not in mPaths until the finger lifts.
     */
    private MyPath mPath = new MyPath();
    private CanvasListener mListener;
    private boolean mAllowZooming;
    private boolean mMoved;
    /**
     * Zoom factor, kept between 1 and 10 by onScale. It goes back to 1 when zooming is turned off.
     */
    private float mScale = 1f;
    /**
     * The last mapped touch point. It is the control point for the next quad segment.
     */
    private float mLastX;
    private float mLastY;

    public MyCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the accumulated zoom. For example, 8 × 1.5 = 12 becomes 10, and 0.9 × 1
                // stays at 1.
                mScale = Math.max(1f, Math.min(mScale * detector.getScaleFactor(), 10f));
                invalidate();
                return true;
            }
        });
    }

    public PaintOptions getPaintOptions() {
        // Returns the live options object, so changes made through it affect every stroke drawn
        // afterwards.
        return paintOptions;
    }

    /** The background image under the name the drawing screen gives it. */
    public Bitmap getBackgroundImage() {
        return mBackgroundBitmap;
    }

    public void setBackgroundImage(Bitmap bitmap) {
        mBackgroundBitmap = bitmap;
    }

    public LinkedHashMap<MyPath, PaintOptions> getPaths() {
        return mPaths;
    }

    public void setMListener(CanvasListener listener) {
        mListener = listener;
        // Pushes the current undo and redo state at once, so a newly attached listener starts in
        // step.
        updateUndoRedo();
    }

    public void setColor(int color) {
        paintOptions.setColor(color);
    }

    public void setBrushSize(float size) {
        paintOptions.setStrokeWidth(size);
    }

    public void setAllowZooming(boolean allowZooming) {
        mAllowZooming = allowZooming;
        if (!allowZooming) mScale = 1f;
    }

    /** Changes with every stroke, undo, redo, clear and background image. */
    public long getDrawingHashCode() {
        // Adds the map's hash, which follows its entries, to the bitmap's hash, or 0 when there is
        // no bitmap.
        return mPaths.hashCode() + (mBackgroundBitmap == null ? 0L : mBackgroundBitmap.hashCode());
    }

    public void addPath(MyPath path, PaintOptions options) {
        // Putting a path that is already a key only replaces its options; LinkedHashMap keeps its
        // original position.
        mPaths.put(path, options);
        updateUndoRedo();
        invalidate();
    }

    public void undo() {
        // An empty drawing with parked strokes means the last action was a clear, so undo restores
        // the whole cleared set.
        if (mPaths.isEmpty() && !mLastPaths.isEmpty()) {
            mPaths = new LinkedHashMap<>(mLastPaths);
            mLastPaths.clear();
        } else if (!mPaths.isEmpty()) {
            // The keys are copied to a list to reach the newest stroke. This costs one pass over
            // all strokes.
            MyPath last = new ArrayList<>(mPaths.keySet()).get(mPaths.size() - 1);
            // The undone stroke goes to the end of mUndonePaths, so redo replays strokes in
            // reverse order of undo.
            mUndonePaths.put(last, mPaths.remove(last));
        }
        updateUndoRedo();
        invalidate();
    }

    public void redo() {
        if (!mUndonePaths.isEmpty()) {
            MyPath last = new ArrayList<>(mUndonePaths.keySet()).get(mUndonePaths.size() - 1);
            // Re-inserting puts the stroke back at the end of mPaths, so it is again the newest
            // and the next undo takes it.
            mPaths.put(last, mUndonePaths.remove(last));
        }
        updateUndoRedo();
        invalidate();
    }

    /** Starts a blank drawing; undo brings the cleared strokes back. */
    public void clearCanvas() {
        mLastPaths.clear();
        // The strokes are copied before mPaths is cleared below; otherwise nothing would be left
        // to restore.
        mLastPaths.putAll(mPaths);
        mPaths.clear();
        // Redo history is dropped, so after a clear only an undo of the whole clear is possible.
        mUndonePaths.clear();
        mPath = new MyPath();
        // The background image is removed too. An undo brings back strokes only, not the image.
        mBackgroundBitmap = null;
        updateUndoRedo();
        invalidate();
    }

    /** Loads the image at a content Uri or a file path as the background image. */
    public void drawBitmap(Activity activity, Object path) {
        // A Uri is opened through the content resolver; anything else is treated as a file path
        // via toString. The stream is closed when the block ends.
        try (InputStream in = path instanceof Uri
                ? activity.getContentResolver().openInputStream((Uri) path)
                : new FileInputStream(path.toString())) {
            mBackgroundBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // On an error the message goes to a toast and the old background image stays.
            Toaster.showErrorToast(activity, e);
        }
        invalidate();
    }

    /** The drawing as it would be saved: background colour, background image and strokes. */
    public Bitmap getBitmap() {
        // Each side is at least 1 pixel, because Bitmap.createBitmap rejects a zero size, as
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The colour is painted first, so eraser strokes, which clear their layer, show this
        // colour in the saved image.
        canvas.drawColor(mBackgroundColor);
        drawContent(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Zooms about the view's centre. onTouchEvent undoes this same transform for touch points.
        canvas.scale(mScale, mScale, getWidth() / 2f, getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    private void drawContent(Canvas canvas) {
        if (mBackgroundBitmap != null) {
            // Fits the image inside the view and centres it. For a 1000×2000 view and a 500×500
            // image, the scale is min(2, 4) = 2, giving 1000×1000 at left 0, top 500.
            float scale = Math.min(getWidth() / (float) mBackgroundBitmap.getWidth(), getHeight() / (float) mBackgroundBitmap.getHeight());
            float width = mBackgroundBitmap.getWidth() * scale;
            float height = mBackgroundBitmap.getHeight() * scale;
            float left = (getWidth() - width) / 2f;
            float top = (getHeight() - height) / 2f;
            canvas.drawBitmap(mBackgroundBitmap, null, new RectF(left, top, left + width, top + height), null);
        }
        // Strokes are drawn into their own layer, so eraser strokes clear only stroke pixels and
        // leave the background image below untouched.
        int layer = canvas.saveLayer(null, null);
        for (Map.Entry<MyPath, PaintOptions> entry : mPaths.entrySet()) {
            changePaint(entry.getValue());
            canvas.drawPath(entry.getKey(), mPaint);
        }
        // The stroke in progress is drawn last, with the current options.
        changePaint(paintOptions);
        canvas.drawPath(mPath, mPaint);
        canvas.restoreToCount(layer);
    }

    private void changePaint(PaintOptions options) {
        // Eraser strokes use a transparent colour with PorterDuff CLEAR, which wipes the pixels in
        // the layer. Other strokes draw normally with no transfer mode.
        mPaint.setColor(options.isEraser() ? Color.TRANSPARENT : options.getColor());
        mPaint.setXfermode(options.isEraser() ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        mPaint.setStrokeWidth(options.getStrokeWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAllowZooming) {
            mScaleDetector.onTouchEvent(event);
            // A second finger or an active pinch drops the stroke in progress, so a zoom gesture
            // leaves no mark.
            if (event.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
                mPath = new MyPath();
                invalidate();
                return true;
            }
        }
        // Maps a touch back through the zoom about the centre. For a width of 1000 and a scale of
        // 2, a touch at x = 700 becomes (700 − 500) / 2 + 500 = 600.
        float x = (event.getX() - getWidth() / 2f) / mScale + getWidth() / 2f;
        float y = (event.getY() - getHeight() / 2f) / mScale + getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new MyPath();
                mPath.moveTo(x, y);
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds a quad curve that uses the previous point as its control point
                // and ends at the midpoint between the previous and new points. This smooths the
                // stroke.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2f, (y + mLastY) / 2f);
                mMoved = true;
                break;
            case MotionEvent.ACTION_UP:
                // a tap without a move leaves a dot
                mPath.lineTo(mMoved ? x : x + 1f, y);
                // Saves a copy of the options, because setColor and setBrushSize change the shared
                // paintOptions object, which would otherwise recolour strokes already drawn.
                mPaths.put(mPath, new PaintOptions(paintOptions.getColor(), paintOptions.getStrokeWidth(), paintOptions.isEraser()));
                mPath = new MyPath();
                // A new stroke ends both redo and undoing an earlier clear.
                mUndonePaths.clear();
                mLastPaths.clear();
                updateUndoRedo();
                break;
            default:
                break;
        }
        // This is stored for every action, including ACTION_DOWN, so the first move has a valid
        // control point.
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    private void updateUndoRedo() {
        if (mListener != null) {
            // Undo is possible when there is a stroke to remove, or a cleared set to restore,
            // matching the two branches in undo.
            mListener.setUndoEnabled(!mPaths.isEmpty() || !mLastPaths.isEmpty());
            mListener.setRedoEnabled(!mUndonePaths.isEmpty());
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        DrawingSavedState state = new DrawingSavedState(super.onSaveInstanceState());
        // Only the strokes are saved. The stroke in progress, the undo history and the background
        // are not.
        state.pathOptions = mPaths;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a DrawingSavedState goes straight to View's own handling.
        if (!(state instanceof DrawingSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        DrawingSavedState savedState = (DrawingSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The saved map becomes the live stroke map.
        mPaths = savedState.pathOptions;
        updateUndoRedo();
        invalidate();
    }
}
