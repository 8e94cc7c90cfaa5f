package card;

/** The card view a CardBehavior works on (androidx.cardview's CardViewDelegate, package-private there). */
public interface CardDelegate {
    /**
     * Typed as Object, so callers cast it to the drawable they expect.
     */
    Object getCardBackground();

    boolean usesCompatPadding();

    boolean preventsCornerOverlap();

    void applyPadding(int left, int top, int right, int bottom);
}
