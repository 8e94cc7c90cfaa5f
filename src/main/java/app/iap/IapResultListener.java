/*
 * Callback pair for purchase results: a model on success, or a message on failure.
 */
package app.iap;

import com.example.iaplibrary.model.IapModel;

public interface IapResultListener {
    void onSuccess(final IapModel model);

    void onFailure(final String message);
}
