// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals: its A/B testing, its
// fetched-config cache, and the reading of experiments from a config.
package x8;

import com.google.firebase.abt.FirebaseABTesting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class f_2 {
    public final FirebaseABTesting a;
    public final y8.d_2 c;

    public f_2(FirebaseABTesting abTesting, y8.d_2 fetchedConfigsCache) {
        this.a = abTesting;
        this.c = fetchedConfigsCache;
    }

    /** toExperimentInfoMaps. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
