// Stand-in for Play Billing's internal logging proto of a successful billing call (its operation).
package events;

public final class SetupEvent {
    public final int operation;

    SetupEvent(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "success{operation=" + operation + "}";
    }
}
