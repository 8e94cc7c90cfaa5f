/*
 * Holds an inflated item_image_choose row; its child views are looked up by id at bind time.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageChooseViewHolder extends RecyclerView.ViewHolder {

    public ImageChooseViewHolder(View view)
    {
        super(view);
    }
}
