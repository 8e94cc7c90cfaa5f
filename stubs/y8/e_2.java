// Stand-in for Firebase Remote Config's ConfigContainer (the A/B-testing experiments of a config).
package y8;

import org.json.JSONArray;

public final class e_2 {
    public final JSONArray d;

    public e_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
