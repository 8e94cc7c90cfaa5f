package viewevents;

import android.view.View;

/** Hears when an event on a view starts and ends. */
public interface ViewEventListener {
    /**
     * Both receive the view the event belongs to.
     */
    void onViewEventStart(View view);

    void onViewEventEnd(View view);
}
