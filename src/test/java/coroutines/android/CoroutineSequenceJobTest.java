/*
 * Covers three pieces. A HandlerDispatcher on the main looper resumes coroutines only when
 * Robolectric's clock passes their delay or timeout. CombinedContext finds elements, removes them,
 * compares equal and prints them. TransformingSequence maps lazily, and a sequence built on an
 * iterator can be walked only once.
 */
package coroutines.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.CombinedContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import util.sequence.IteratorSequenceKt;
import util.sequence.SequenceIterable;
import util.sequence.SequenceListKt;
import util.sequence.TransformingSequence;

@RunWith(RobolectricTestRunner.class)
public class CoroutineSequenceJobTest {
    /**
     * Advances Robolectric's main-looper clock and runs whatever falls due within it.
     */
    private static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void coroutinesResumeOnTheHandlerAfterTheirDelayOrTimeout() {
        HandlerDispatcher main = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        Job delayed = BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT, (scope, c) -> DelayKt.delay(1000, c));
        Job timed = BuildersKt.launch(GlobalScope.INSTANCE, main, CoroutineStart.DEFAULT,
                (scope, c) -> TimeoutKt.withTimeoutOrNull(500, (inner, c2) -> DelayKt.delay(2000, c2), c));
        // Advancing by zero runs the launches, so both coroutines suspend in their delays.
        idleFor(0);
        assertTrue(delayed.isActive() && timed.isActive());
        // At 500 ms the timeout cuts the 2000 ms delay and withTimeoutOrNull returns null, so
        // timed completes; delayed needs the full 1000 ms.
        idleFor(500);
        assertTrue(delayed.isActive());
        assertTrue(timed.isCompleted());
        idleFor(500);
        assertTrue(delayed.isCompleted());
        // The test runs on the main looper's thread, so the immediate variant needs no dispatch,
        // while the plain dispatcher always posts.
        assertFalse(main.getImmediate().isDispatchNeeded(main));
        assertTrue(main.isDispatchNeeded(main));
    }

    @Test
    public void combinedContextsFindAndDropElements() {
        CoroutineName name = new CoroutineName("draw");
        CombinedContext context = new CombinedContext(name, Dispatchers.getUnconfined());
        assertEquals(name, context.get(CoroutineName.Key));
        // Removing the dispatcher's key leaves the bare CoroutineName, not a one-element
        // CombinedContext.
        assertEquals(name, context.minusKey(Dispatchers.getUnconfined().getKey()));
        assertEquals(new CombinedContext(name, Dispatchers.getUnconfined()), context);
        // toString lists the elements in the order they were combined.
        assertEquals("[CoroutineName(draw), Dispatchers.Unconfined]", context.toString());
    }

    @Test
    public void sequencesMapLazilyAndAnIteratorIsWalkedOnce() {
        TransformingSequence<Object, Integer> doubled = new TransformingSequence<>(
                IteratorSequenceKt.asSequence(Arrays.asList(1, 2, 3).iterator()), x -> (Integer) x * 2);
        // toList consumes the only pass over the underlying iterator.
        assertEquals(Arrays.asList(2, 4, 6), SequenceListKt.toList(doubled));
        // Asking for another iterator over the already-walked sequence throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SequenceIterable(doubled).iterator());
        assertEquals(Arrays.asList(1), SequenceListKt.toList(IteratorSequenceKt.asSequence(Arrays.asList(1).iterator())));
    }
}
