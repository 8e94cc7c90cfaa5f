package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/** An R8-outlined helper: stores one boolean preference. */
public final class b_2 {
    public static void c(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
