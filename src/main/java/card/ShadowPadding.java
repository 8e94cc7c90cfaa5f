/*
 * Works out the extra padding a card's shadow needs on each side.
 */
package card;

/** The padding a card's shadow needs (androidx.cardview's RoundRectDrawableWithShadow, package-private there). */
public final class ShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {}

    public static float vertical(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Vertical padding is 1.5 times the shadow size, plus (1 − cos 45°) × radius when corners
        // are padded. For shadow 4 and radius 10 that gives 6 + 0.293 × 10 ≈ 8.93.
        return addPaddingForCorners ? (float) (shadowSize * 1.5f + (1 - COS_45) * cornerRadius) : shadowSize * 1.5f;
    }

    public static float horizontal(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Horizontal padding works the same way but without the 1.5 factor. For shadow 4 and
        // radius 10 it is about 6.93.
        return addPaddingForCorners ? (float) (shadowSize + (1 - COS_45) * cornerRadius) : shadowSize;
    }
}
