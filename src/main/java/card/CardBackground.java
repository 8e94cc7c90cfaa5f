package card;

import android.graphics.Rect;

/**
 * A card's rounded background state (androidx.cardview's RoundRectDrawable, package-private there):
 * radius holds the shadow padding and elevation the corner radius.
 */
public class CardBackground {
    public float radius;
    public float elevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final Rect bounds = new Rect();

    /** Takes the new bounds (null keeps the current ones) and insets them by the shadow padding. */
    public void refreshBounds(Rect newBounds) {
        if (newBounds != null) {
            bounds.set(newBounds);
        }
        if (useCompatPadding) {
            bounds.inset((int) Math.ceil(ShadowPadding.horizontal(radius, elevation, preventCornerOverlap)),
                    (int) Math.ceil(ShadowPadding.vertical(radius, elevation, preventCornerOverlap)));
        }
    }
}
