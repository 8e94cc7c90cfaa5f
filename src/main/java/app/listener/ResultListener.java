package app.listener;

/**
 * Receives a Result through onResult; getTag gives this listener's tag.
 */
public interface ResultListener {
    void onResult(Result result);
    String getTag();
}
