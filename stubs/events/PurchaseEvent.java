// Stand-in for Play Billing's internal logging proto of a failed billing call (reason, operation, result).
package events;

public final class PurchaseEvent {
    public final int reason;
    public final int operation;
    public final int responseCode;

    PurchaseEvent(int reason, int operation, int responseCode) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "failure{reason=" + reason + ", operation=" + operation + ", response=" + responseCode + "}";
    }
}
