package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J17: the Kotlin result and list helpers that the purchase and ad coroutines and the menus rest on. */
public class AnalyticsUtilsJobTest {

    @Test
    public void throwOnFailureRethrowsTheStoredExceptionAsItIs() {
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
        assertSame(list, AnalyticsUtils.normalizeList(list));
        assertTrue(AnalyticsUtils.normalizeList(new ArrayList<>()).isEmpty());
        List one = AnalyticsUtils.normalizeList(new ArrayList<>(Arrays.asList("png")));
        try {
            one.add("jpg");
            fail();
        } catch (UnsupportedOperationException expected) {
            assertEquals(Arrays.asList("png"), one);
        }
    }
}
