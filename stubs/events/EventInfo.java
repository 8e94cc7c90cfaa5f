// Stand-in for Play Billing's internal logging proto of the client's details (package and library version).
package events;

public final class EventInfo {
    public final String packageName;
    public final String version;

    public EventInfo(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public String toString() {
        return packageName + " " + version;
    }
}
