package card;

import android.content.res.ColorStateList;

/** How a card draws its background and shadow (androidx.cardview's CardViewImpl, package-private there). */
public interface CardBehavior {
    /**
     * Each method takes the card it acts on, so one instance can serve many cards.
     */
    void setMaxElevation(CardDelegate cardView, float maxElevation);

    float getRadius(CardDelegate cardView);

    float getMinWidth(CardDelegate cardView);

    void setBackgroundTint(CardDelegate cardView, ColorStateList color);
}
