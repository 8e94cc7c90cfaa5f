// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform: reads a report value from JSON.
package a8;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    /** Reads the next JSON value: an object as a map, an array as a list, else its text. */
    public static Object b(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) map.put(reader.nextName(), b(reader));
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) list.add(b(reader));
                reader.endArray();
                return list;
            case NULL:
                reader.nextNull();
                return null;
            case BOOLEAN:
                return reader.nextBoolean();
            default:
                return reader.nextString();
        }
    }

    /** ObjectParser. */
    public interface a_2<T> {
        T b(JsonReader reader) throws IOException;
    }
}
