/*
 * A callback with one no-argument method that implementers run when notified of a change.
 */
package app.callback;

public interface StateListener {

    void onStateChanged();
}
