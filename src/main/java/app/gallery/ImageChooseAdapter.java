/*
 * Shows local images as 300 by 300 center-cropped thumbnails, each with a selection mark.
 * onBindViewHolder loads each image through one Picasso instance shared by every adapter, shows or
 * hides the mark from the item's selected flag, and attaches a ThumbClickListener. That listener
 * flips the flag on the same ImageLocal objects held in items and passes the uri to onItemClick.
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.model.ImageLocal;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ImageChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ImageLocal> items;
    /**
     * Receives the tapped image's uri string after its selected flag has already been flipped; it
     * is null when the item has no uri.
     */
    public Function1<? super String, Unit> onItemClick;
    /**
     * Static, so one loader serves all adapter instances; it is built on the first bind and never
     * replaced.
     */
    private static Picasso sharedLoader;

    public ImageChooseAdapter(Context context, List<ImageLocal> listImage, Function1<? super String, Unit> onItemClick)
    {
        super();
        this.context = context;
        this.items = listImage;
        this.onItemClick = onItemClick;
        new ArrayList<>();
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ImageLocal local = this.items.get(position);
        // Lazily create the shared image loader instance.
        if (sharedLoader == null) {
            synchronized (ImageChooseAdapter.class) {
                if (sharedLoader == null) {
                    Context providerContext = this.context;
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    // The static loader is built from the application context because it outlives
                    // this adapter and its context.
                    Context applicationContext = providerContext.getApplicationContext();
                    sharedLoader = new Picasso.Builder(applicationContext).build();
                }
            }
        }
        Picasso imageLoader = sharedLoader;
        String uri = local.getUri();
        RequestCreator request;
        // A null uri still goes to Picasso as a null Uri, while a blank or whitespace-only string
        // fails the bind with IllegalArgumentException.
        if (uri == null) {
            request = imageLoader.load((Uri) null);
        } else {
            if (uri.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri parsedUri = Uri.parse(uri);
            request = imageLoader.load(parsedUri);
        }
        // A 600 by 400 image keeps its middle 400 by 400 square, scaled down to 300 by 300.
        request.resize(300, 300).centerCrop(Gravity.CENTER);
        request.into(holder.itemView.findViewById(R.id.ivThumb), null);
        // Each bind attaches a new listener holding this row's item and holder, replacing the one
        // left on a recycled view.
        holder.itemView.findViewById(R.id.ivThumb).setOnClickListener(new ThumbClickListener(local, holder, this));
        // Both branches run on each bind, so a reused row never shows a stale mark.
        if (local.isSelected()) {
            View view = holder.itemView.findViewById(R.id.chooseImage);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }else {
            View view = holder.itemView.findViewById(R.id.chooseImage);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_image_choose, parent, false);
        return new ImageChooseViewHolder(view);
    }
}
