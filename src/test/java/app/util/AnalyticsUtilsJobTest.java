/*
 * Calls AnalyticsUtils helpers directly, without Robolectric. throwOnFailure lets a plain value
 * pass and rethrows the exact stored exception of a failure. arrayListOf and normalizeList turn
 * lists mutable or compact. setMaxElevation on the shared instance stores the elevation in a
 * CardBackground and applies shadow padding through a CardDelegate.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import card.CardBackground;
import card.CardDelegate;

/** J17: the Kotlin result and list helpers that the purchase and ad coroutines and the menus rest on. */
public class AnalyticsUtilsJobTest {

    @Test
    public void throwOnFailureRethrowsTheStoredExceptionAsItIs() {
        // A value that is not a failure passes through without throwing.
        AnalyticsUtils.throwOnFailure("purchases");
        IOException cause = new IOException("service unavailable");
        try {
            AnalyticsUtils.throwOnFailure(AnalyticsUtils.failure(cause));
            fail();
        } catch (Throwable thrown) {
            assertSame(cause, thrown);
        }
    }

    @Test
    public void listsAreMadeMutableAndNormalizedToCompactForms() {
        List<String> list = AnalyticsUtils.arrayListOf("png", "jpg");
        list.add("svg");
        assertEquals(Arrays.asList("png", "jpg", "svg"), list);
        // A list of two or more elements comes back as the same object.
        assertSame(list, AnalyticsUtils.normalizeList(list));
        assertTrue(AnalyticsUtils.normalizeList(new ArrayList<>()).isEmpty());
        // A one-element list comes back as a fixed list that rejects add but keeps its element.
        List one = AnalyticsUtils.normalizeList(new ArrayList<>(Arrays.asList("png")));
        try {
            one.add("jpg");
            fail();
        } catch (UnsupportedOperationException expected) {
            assertEquals(Arrays.asList("png"), one);
        }
    }

    @Test
    public void aNewCardElevationIsStoredAndTheShadowPaddingApplied() {
        CardBackground state = new CardBackground();
        int[] padding = new int[4];
        CardDelegate card = new CardDelegate() {
            public Object getCardBackground() { return state; }
            public boolean usesCompatPadding() { return true; }
            public boolean preventsCornerOverlap() { return false; }
            public void applyPadding(int left, int top, int right, int bottom) {
                padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom;
            }
        };
        AnalyticsUtils.instance.setMaxElevation(card, 4f);
        assertEquals(4f, state.padding, 0f);
        assertTrue(state.useCompatPadding);
        // With compat padding on and corner overlap off, elevation 4 gives 4 on the sides and 6 on
        // top and bottom, so vertical padding is 1.5 times the elevation.
        assertArrayEquals(new int[] {4, 6, 4, 6}, padding);
    }
}
