/*
 * Keeps a date set for each user agent in a preferences file named from the persistence key. The
 * same file holds a total count, the last stored date and per-tag timestamps. storeHeartBeat adds
 * at most one date per UTC day and evicts the oldest date when the count would reach the limit.
 * getHeartBeats reports every date but today's, and clearHeartBeats keeps only today's. Every
 * non-private method is synchronized on the instance, and each write is committed synchronously.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Firebase's heartbeat store: each user agent is a key holding the set of UTC dates ("yyyy-MM-dd") it
 * was seen on, at most 30 dates in all, with one heartbeat stored per day.
 */
public class HeartBeatStorage {
    private static final String COUNT = "fire-count";
    private static final String LAST_STORED_DATE = "last-used-date";
    /**
     * With 29 stored, a new day's store triggers removeOldest (29 to 28), and the store itself
     * brings the count back to 29.
     */
    private static final int COUNT_LIMIT = 30;

    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    /**
     * A new formatter is made on each call, pinned to UTC, so date strings do not depend on the
     * device's time zone.
     */
    synchronized String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True, and the time kept, when the tag was last seen on another UTC day or never. */
    synchronized boolean shouldRecord(String tag, long millis) {
        // Tag timestamps are Longs, so dateSets never takes them for user agents. Two calls at
        // 00:10 and 23:50 UTC on the same day return false for the second.
        if (preferences.contains(tag) && formatDate(preferences.getLong(tag, -1)).equals(formatDate(millis))) {
            return false;
        }
        // The stored time is replaced on each new day, so the next comparison is against this
        // call.
        preferences.edit().putLong(tag, millis).commit();
        return true;
    }

    /** Every stored heartbeat but today's, by user agent. */
    synchronized List<HeartBeatEntry> getHeartBeats() {
        List<HeartBeatEntry> results = new ArrayList<>();
        String today = formatDate(System.currentTimeMillis());
        for (Map.Entry<String, Set<String>> entry : dateSets().entrySet()) {
            // The set is copied because a set returned by SharedPreferences must not be modified.
            Set<String> dates = new HashSet<>(entry.getValue());
            dates.remove(today);
            if (!dates.isEmpty()) {
                results.add(new HeartBeatResult(entry.getKey(), new ArrayList<>(dates)));
            }
        }
        // fire-global is a Long, so it stays out of dateSets.
        preferences.edit().putLong("fire-global", System.currentTimeMillis()).commit();
        return results;
    }

    /** Deletes every heartbeat but today's. */
    synchronized void clearHeartBeats() {
        SharedPreferences.Editor editor = preferences.edit();
        String today = formatDate(System.currentTimeMillis());
        int count = 0;
        for (Map.Entry<String, Set<String>> entry : dateSets().entrySet()) {
            // An agent holding today keeps only today, and every other agent is removed; the count
            // becomes the number of agents kept.
            if (entry.getValue().contains(today)) {
                Set<String> todayOnly = new HashSet<>();
                todayOnly.add(today);
                editor.putStringSet(entry.getKey(), todayOnly);
                count++;
            } else {
                editor.remove(entry.getKey());
            }
        }
        // Without a count key, later getLong reads default to 0.
        if (count == 0) {
            editor.remove(COUNT);
        } else {
            editor.putLong(COUNT, count);
        }
        editor.commit();
    }

    /** Removes the given date from whichever user agent holds it. */
    synchronized void applyDate(String date) {
        // Only the first agent found holding the date is changed, and an agent left with no dates
        // is removed entirely.
        String userAgent = userAgentOf(date);
        if (userAgent != null) {
            Set<String> dates = datesOf(userAgent);
            dates.remove(date);
            if (dates.isEmpty()) {
                preferences.edit().remove(userAgent).commit();
            } else {
                preferences.edit().putStringSet(userAgent, dates).commit();
            }
        }
    }

    synchronized void storeHeartBeat(long millis, String userAgent) {
        String date = formatDate(millis);
        // A second call on the same UTC day never raises the count; it only moves the day's date
        // when a different agent holds it.
        if (preferences.getString(LAST_STORED_DATE, "").equals(date)) {
            // One heartbeat a day: a later user agent takes over the day's date.
            String stored = userAgentOf(date);
            if (stored != null && !stored.equals(userAgent)) {
                // If agent A stored today and then B calls, the date moves from A to B.
                applyDate(date);
                Set<String> dates = datesOf(userAgent);
                dates.add(date);
                preferences.edit().putStringSet(userAgent, dates).commit();
            }
            return;
        }
        long count = preferences.getLong(COUNT, 0);
        if (count + 1 == COUNT_LIMIT) {
            removeOldest();
            count = preferences.getLong(COUNT, 0);
        }
        Set<String> dates = datesOf(userAgent);
        dates.add(date);
        preferences.edit().putStringSet(userAgent, dates).putLong(COUNT, count + 1).putString(LAST_STORED_DATE, date).commit();
    }

    private void removeOldest() {
        String oldest = null;
        String userAgent = "";
        for (Map.Entry<String, Set<String>> entry : dateSets().entrySet()) {
            for (String date : entry.getValue()) {
                // In yyyy-MM-dd form, string order is date order, so the smallest string is the
                // oldest date.
                if (oldest == null || oldest.compareTo(date) > 0) {
                    oldest = date;
                    userAgent = entry.getKey();
                }
            }
        }
        Set<String> dates = datesOf(userAgent);
        dates.remove(oldest);
        // The shrunken set is written back even when empty, and the count drops by one.
        preferences.edit().putStringSet(userAgent, dates).putLong(COUNT, preferences.getLong(COUNT, 0) - 1).commit();
    }

    private String userAgentOf(String date) {
        for (Map.Entry<String, Set<String>> entry : dateSets().entrySet()) {
            if (entry.getValue().contains(date)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private Set<String> datesOf(String userAgent) {
        // Returns a mutable copy, or an empty set for an unknown agent, so callers can edit it
        // before writing it back.
        return new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Set<String>> dateSets() {
        Map<String, Set<String>> sets = new java.util.HashMap<>();
        // Any Set-valued entry is taken as a user agent; the Long and String bookkeeping keys fail
        // the instanceof check.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                sets.put(entry.getKey(), (Set<String>) entry.getValue());
            }
        }
        return sets;
    }
}
