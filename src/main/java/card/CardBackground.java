package card;

import android.graphics.Rect;

/**
 * A card's rounded background state (androidx.cardview's RoundRectDrawable, package-private there):
 * the shadow padding and the corner radius.
 */
public class CardBackground {
    public float padding;
    public float cornerRadius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final Rect bounds = new Rect();

    /** Takes the new bounds (null keeps the current ones) and insets them by the shadow padding. */
    public void refreshBounds(Rect newBounds) {
        if (newBounds != null) {
            bounds.set(newBounds);
        }
        if (useCompatPadding) {
            // Rounded up to whole pixels. Padding 2 without corner overlap insets 2 at the sides
            // and 3 at top and bottom.
            bounds.inset((int) Math.ceil(ShadowPadding.horizontal(padding, cornerRadius, preventCornerOverlap)),
                    (int) Math.ceil(ShadowPadding.vertical(padding, cornerRadius, preventCornerOverlap)));
        }
    }
}
