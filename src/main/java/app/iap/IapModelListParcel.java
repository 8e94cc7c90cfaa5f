/*
 * Parcelable wrapper around a list of IapModel, stored under the Iap_Save key by the save lambdas.
 * writeToParcel writes the element count and then each model, and the nested creator reads that
 * same layout back in the same order. Equality and hashing both follow the wrapped list.
 */
package app.iap;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.iaplibrary.model.IapModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import p9.EC.TVak;

public final class IapModelListParcel implements Parcelable {
    public static final Parcelable.Creator<IapModelListParcel> CREATOR = new IapModelListCreator();

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public final List<IapModel> models;

    public IapModelListParcel(final List<IapModel> models) {
        this.models = models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuits to true. Otherwise only another IapModelListParcel whose list is
        // equal matches, and areEqual also counts two null lists as equal.
        if (this != o) {
            if (!(o instanceof IapModelListParcel)) {
                return false;
            }
            final IapModelListParcel iapModelListParcel = (IapModelListParcel)o;
            if (!Intrinsics.areEqual(this.models, iapModelListParcel.models)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: parcels whose lists are equal give the same hash.
        int hashCode = this.models.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(TVak.uHTsypygBxGVQj);
        sb.append(this.models);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        final List<IapModel> models = this.models;

        // The count must come first because createFromParcel reads it to know how many models
        // follow; for two models the layout is 2, then model A, then model B.
        parcel.writeInt(models.size());
        for(IapModel model : models) {
        	model.writeToParcel(parcel, n);
        }
    }

    public static final class IapModelListCreator implements Parcelable.Creator<IapModelListParcel> {
        @Override
        public IapModelListParcel createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            final List<IapModel> list = new ArrayList<IapModel>(count);
            // Reads exactly count models, each in the layout IapModel.writeToParcel produced,
            // keeping their original order.
            for (int i = 0; i != count; ++i) {
                list.add(IapModel.CREATOR.createFromParcel(parcel));
            }
            return new IapModelListParcel(list);
        }

        @Override
        public IapModelListParcel[] newArray(final int n) {
            return new IapModelListParcel[n];
        }
    }
}
