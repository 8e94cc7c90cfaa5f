/*
 * Exercises HeartBeatController with a fixed user agent, one empty subscriber and an executor that
 * runs work on the calling thread. Each returned Task is therefore already complete when getResult
 * is called. The first test stores beats on two earlier days, registers today's and decodes the
 * header, which is URL-safe Base64 of gzipped JSON, checking version 2, one agent entry and both
 * dates. It then checks that sent dates are cleared while today's stays stored. The second test
 * checks the global heartbeat's once-a-day recording.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.platforminfo.UserAgentPublisher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatJobTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private HeartBeatController controller(String key) {
        Context context = RuntimeEnvironment.getApplication();
        UserAgentPublisher agent = () -> "fire-core/20.1.0";
        // Runnable::run executes on the calling thread, which is why getResult below never meets
        // an unfinished task.
        return new HeartBeatController(context, key, Collections.singleton(new HeartBeatSubscriber() {}), () -> agent, Runnable::run);
    }

    private static JSONObject decode(String header) throws Exception {
        // The flags mirror the header's form: URL-safe alphabet, no line wraps and no padding.
        byte[] gzip = Base64.decode(header, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        byte[] json = new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes();
        return new JSONObject(new String(json, StandardCharsets.UTF_8));
    }

    @Test
    public void heartbeatsOnTwoDaysGiveAHeaderWithBothDates() throws Exception {
        HeartBeatController controller = controller("days");
        HeartBeatStorage storage = controller.storageProvider.get();
        long now = System.currentTimeMillis();
        storage.storeHeartBeat(now - 2 * DAY, "fire-core/20.1.0");
        storage.storeHeartBeat(now - DAY, "fire-core/20.1.0");
        controller.registerHeartBeat().getResult();

        JSONObject header = decode(controller.getHeartBeatHeader().getResult());
        assertEquals("2", header.getString("version"));
        JSONArray beats = header.getJSONArray("heartbeats");
        // Both dates share one agent, so they form a single entry; they are compared as sets
        // because their order is not fixed by the test.
        assertEquals(1, beats.length());
        assertEquals("fire-core/20.1.0", beats.getJSONObject(0).getString("agent"));
        JSONArray dates = beats.getJSONObject(0).getJSONArray("dates");
        assertEquals(new HashSet<>(List.of(storage.formatDate(now - 2 * DAY), storage.formatDate(now - DAY))),
                new HashSet<>(List.of(dates.getString(0), dates.getString(1))));

        // Sent heartbeats are gone; today's waits for tomorrow's header.
        assertEquals(0, decode(controller.getHeartBeatHeader().getResult()).getJSONArray("heartbeats").length());
        assertEquals(Collections.singleton(storage.formatDate(now)), storage.preferences.getStringSet("fire-core/20.1.0", null));
    }

    @Test
    public void theGlobalHeartBeatIsRecordedOnceADay() {
        HeartBeatController controller = controller("global");
        // The first record of the day returns 3; a second on the same day returns 1.
        assertEquals(3, controller.recordHeartBeat("fire-iid"));
        assertEquals(1, controller.recordHeartBeat("fire-iid"));
    }
}
