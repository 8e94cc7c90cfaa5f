// Stand-in for Firebase Messaging's SharedPreferencesQueue (not served): strings kept under one
// preference key, each followed by the separator, under the names ActionTask uses.
package app.tasks;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PrefsStringList {
    public final ArrayDeque<String> values = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public PrefsStringList(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
