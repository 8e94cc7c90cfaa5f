package card;

import android.content.res.ColorStateList;

/** How a card draws its background and shadow (androidx.cardview's CardViewImpl, package-private there). */
public interface CardBehavior {
    void setRadius(CardDelegate cardView, float radius);

    float getRadius(CardDelegate cardView);

    float getMinWidth(CardDelegate cardView);

    void setBackgroundTint(CardDelegate cardView, ColorStateList color);
}
