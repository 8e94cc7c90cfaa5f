/*
 * An immutable value that pairs a user agent with its list of used dates and rejects nulls at
 * construction. The list is stored as given, without a copy.
 */
package app.heartbeat;

import java.util.List;

/** Representation of Heart Beat Result */
public final class HeartBeatResult extends HeartBeatEntry {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String userAgent, List<String> usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        if (usedDates == null) {
            throw new NullPointerException("Null usedDates");
        }
        this.usedDates = usedDates;
    }

    @Override
    public List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean result;
        // Matches any HeartBeatEntry, not only HeartBeatResult, and compares fields through that
        // entry's getters.
        if (o instanceof HeartBeatEntry) {
            HeartBeatEntry other = (HeartBeatEntry)o;
            if (this.userAgent.equals(other.getUserAgent())) {
                result = this.usedDates.equals(other.getUsedDates());
                if (result) {
                    return true;
                }
            }
        }

        result = false;
        return result;
    }

    public int hashCode() {
        int hash = this.userAgent.hashCode();
        // Mixes the two hashes with the prime 1000003. For example, an agent hash of 0 becomes (0
        // ^ 1000003) * 1000003, which is then XORed with the dates' hash, so equal objects hash
        // equally.
        return (hash ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HeartBeatResult{userAgent=");
        builder.append(userAgent);
        builder.append(", usedDates=");
        builder.append(usedDates);
        builder.append("}");
        return builder.toString();
    }
}
