/*
 * Shared one-argument lambda that takes product details. It writes an empty IapModelListParcel
 * under the Iap_Save key through MMKV, then appends the details and their IapModel conversions to
 * IapManager's two shared lists.
 */
package app.iap;

import com.example.iaplibrary.model.IapModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveIapModels extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SaveIapModels INSTANCE = new SaveIapModels();

    public SaveIapModels() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        final ArrayList<IapModel> emptyModels = new ArrayList<>();
        // Overwrites the stored model list with an empty one
        MMKV.b().c("Iap_Save", new IapModelListParcel(emptyModels));
        // Appends rather than replaces, so passing the same list twice leaves duplicates in both
        // lists.
        IapManager.productDetailsList.addAll(list);
        IapManager.iapModels.addAll(IapModel.Companion.fromProductDetails(list));
        return kotlin.Unit.INSTANCE;
    }
}
