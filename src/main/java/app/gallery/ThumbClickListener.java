/*
 * Handles a tap on a thumbnail by flipping the item's selected flag, updating the row's mark
 * through ViewExtensions.toggleVisibility, and reporting the item's uri to the adapter.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.model.ImageLocal;

import app.helpers.ViewExtensions;

public final class ThumbClickListener implements View.OnClickListener {
    public final ImageLocal item;
    public final RecyclerView.ViewHolder holder;
    public final ImageChooseAdapter adapter;

    public ThumbClickListener(ImageLocal item, RecyclerView.ViewHolder holder, ImageChooseAdapter adapter)
    {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        // The flag changes before the callback runs, so onItemClick sees the new selection state.
        item.setSelected(!item.isSelected());
        ImageView chooseImage = holder.itemView.findViewById(R.id.chooseImage);
        if (chooseImage != null) {
            ViewExtensions.toggleVisibility(chooseImage);
        }
        // onItemClick is read from the adapter at tap time, so a callback replaced after binding
        // is the one that is called.
        adapter.onItemClick.invoke(item.getUri());
    }
}
