package app.iap;

import com.example.iaplibrary.model.IapModel;

public interface IapResultListener {
    void onSuccess(final IapModel model);

    /** What IapManager calls for a new purchase. */
    default void onPurchased(final IapModel model) {
        onSuccess(model);
    }

    /**
     * In IapCallbacks, message comes from responseCodeToString.
     */
    void onFailure(final String message);
}
