/*
 * Builds the heartbeat header string. While holding the controller's lock, it reads every stored
 * entry and clears storage. It then writes the entries as JSON with a "heartbeats" array of agent
 * and dates objects and a "version" of "2". Finally it gzips the UTF-8 bytes and Base64-encodes
 * them into a string.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadEncoder implements Callable {

    public final HeartBeatController controller;

    public HeartBeatPayloadEncoder(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        synchronized (controller) {
            HeartBeatStorage storage = controller.storageProvider.get();

            List<HeartBeatEntry> heartBeats = storage.getHeartBeats();
            // Clearing happens before encoding, so each entry goes into at most one payload, and
            // an exception later in this method does not restore the cleared entries.
            storage.clearHeartBeats();

            JSONArray array = new JSONArray();
            for (int index = 0; index < heartBeats.size(); index++) {
                HeartBeatEntry heartBeat = heartBeats.get(index);
                JSONObject object = new JSONObject();
                object.put("agent", heartBeat.getUserAgent());
                object.put("dates", new JSONArray(heartBeat.getUsedDates()));
                array.put(object);
            }

            JSONObject object = new JSONObject();
            object.put("heartbeats", array);
            object.put("version", "2");

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The flags value 11 is Base64 NO_PADDING (1) plus NO_WRAP (2) plus URL_SAFE (8),
            // which gives one unpadded, URL-safe line.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // The nested closes matter. Closing the GZIP stream first writes its trailer into
                // the Base64 stream, and closing that stream then writes the last encoded bytes,
                // so the buffer is complete only after both are closed.
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(object.toString().getBytes("UTF-8"));
                }
            }

            return byteArrayOutputStream.toString("UTF-8");
        }
    }

}
