// Stand-in for Firebase Datatransport's LogEventDropped, with the reasons an event is dropped.
package v3;

public final class c_2 {
    public enum a_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
