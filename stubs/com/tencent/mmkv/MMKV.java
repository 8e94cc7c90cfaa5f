// Stand-in for Tencent's MMKV key-value store (a native library). It keeps what it is given, as
// parcel bytes the way MMKV stores a Parcelable, for the life of the process.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final MMKV DEFAULT = new MMKV();
    private static String rootDir;
    /**
     * Kept in memory only, so values do not outlive the process; MMKV keeps them in files under
     * its root directory.
     */
    private final Map<String, byte[]> values = new ConcurrentHashMap<>();

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return DEFAULT;
    }

    /** defaultMMKV, under the name the decompiled callers use. */
    public static MMKV b() {
        return defaultMMKV();
    }

    /** encode, under the name the decompiled callers use. */
    public boolean c(String key, Parcelable value) {
        return encode(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            values.put(key, parcel.marshall());
            return true;
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        byte[] bytes = values.get(key);
        if (bytes == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) type.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
