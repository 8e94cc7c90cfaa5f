package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ba.a0;
import ba.n_2;
import ba.s_2;
import ba.t_2;
import ba.v_2;
import ba.w_2;
import ba.x_2;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.model.ImageLocal;
import com.squareup.picasso.PicassoProvider;

import eb.l_2;

import java.util.ArrayList;
import java.util.List;

import wa.i;

/**
 * Shows the items as thumbnails with a selection mark. It keeps the caller's list itself, not a
 * copy, so the list and item count always follow that list.
 */
public final class ImageChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ImageLocal> items;
    public l_2<? super String, i> onItemClick;

    public ImageChooseAdapter(Context context, List<ImageLocal> listImage, l_2<? super String, i> onItemClick)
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

    /**
     * Sets every part of a row on each bind, because RecyclerView reuses holders and anything left
     * unset would keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ImageLocal local = this.items.get(position);
        // Lazily create the shared image loader instance.
        if (t_2.o == null) {
            // Checks again under the lock so that two threads racing past the first check still
            // create only one shared instance.
            synchronized (t_2.class) {
                if (t_2.o == null) {
                    Context providerContext = PicassoProvider.n;
                    // Binding fails here if the provider context has not been set before the first
                    // thumbnail is shown.
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    // The application context, not the row's context, goes into the shared loader,
                    // since that loader outlives any single screen.
                    Context applicationContext = providerContext.getApplicationContext();
                    s_2 downloader = new s_2(applicationContext);
                    n_2 memoryCache = new n_2(applicationContext);
                    v_2 executorService = new v_2();
                    t_2.e_2 transformer = t_2.e_2.a;
                    a0 stats = new a0(memoryCache);
                    ba.i dispatcher = new ba.i(applicationContext, executorService, t_2.n, downloader, memoryCache, stats);
                    t_2.o = new t_2(applicationContext, dispatcher, memoryCache, null, transformer, null, stats, null, false, false);
                }
            }
        }
        t_2 imageLoader = t_2.o;
        String uri = local.getUri();
        x_2 request;
        // A null URI still builds a request. A blank or whitespace-only URI throws and fails the
        // whole bind.
        if (uri == null) {
            request = new x_2(imageLoader, null, 0);
        } else {
            if (uri.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri parsedUri = Uri.parse(uri);
            request = new x_2(imageLoader, parsedUri, 0);
        }
        request.b.a(300, 300);
        w_2.b_2 builder = request.b;
        builder.e = true;
        builder.f = 17;
        request.a((ImageView) holder.itemView.findViewById(R.id.ivThumb), null);
        ((ImageView) holder.itemView.findViewById(R.id.ivThumb)).setOnClickListener(new ThumbClickListener(local, holder, this));
        // Both branches run on each bind, so a reused row never shows a stale mark. 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (local.isSelected()) {
            View view = (ImageView) holder.itemView.findViewById(R.id.chooseImage);
            if (view != null) {
                view.setVisibility(0);
            }
        }else {
            View view = (ImageView) holder.itemView.findViewById(R.id.chooseImage);
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_image_choose, parent, false);
        return new ImageChooseViewHolder(view);
    }
}
