/*
 * Builds one Lazy with lazyDefault and one per LazyThreadSafetyMode with lazyByMode, all over one
 * counting initializer. Each must start uninitialized, give the same value on two reads and then
 * report itself initialized.
 */
package coreutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

/** J17: the lazy helpers give a Lazy for each thread-safety mode. */
public class CoreUtilsJobTest {

    @Test
    public void lazyHelpersComputeTheValueOnceInEveryMode() {
        // A one-element array lets the lambda change the count.
        int[] calls = {0};
        Function0<String> initializer = () -> {
            calls[0]++;
            return "canvas";
        };
        List<Lazy<String>> lazies = new ArrayList<>();
        lazies.add(CoreUtils.lazyDefault(initializer));
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            lazies.add(CoreUtils.lazyByMode(mode, initializer));
        }
        for (Lazy<String> lazy : lazies) {
            assertFalse(lazy.isInitialized());
            assertEquals("canvas", lazy.getValue());
            assertEquals("canvas", lazy.getValue());
            assertTrue(lazy.isInitialized());
        }
        // 4 is one default lazy plus the three modes SYNCHRONIZED, PUBLICATION and NONE, each
        // calling the initializer once despite the two reads.
        assertEquals(4, calls[0]);
    }
}
