// Stand-in for Play Billing's internal logger, as App.java names it (the same logger as events.Logger).
package log;

public class Logger extends events.Logger {
}
