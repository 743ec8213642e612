// Stand-in for com.github.iielse.imageviewer.adapter.ImageViewerAdapter (iielse imageviewer, not
// served here): the pager's adapter; each page is loaded through the caller's ImageLoader.
package com.github.iielse.imageviewer.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.VHCustomizer;
import java.util.List;

public class ImageViewerAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    private final List<Photo> photos;
    private final ImageLoader imageLoader;
    private final VHCustomizer vhCustomizer;

    public ImageViewerAdapter(List<Photo> photos, ImageLoader imageLoader, VHCustomizer vhCustomizer) {
        this.photos = photos;
        this.imageLoader = imageLoader;
        this.vhCustomizer = vhCustomizer;
    }

    public Photo getItem(int position) {
        return photos.get(position);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return photos.get(position).itemType();
    }

    @Override
    public long getItemId(int position) {
        return photos.get(position).id();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same plain image holder, while the library gives photo,
        // large-image and video types their own holders.
        return new PhotoViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Photo photo = photos.get(position);
        holder.itemView.setTag(photo);
        imageLoader.load(holder.photoView, photo, holder);
        if (vhCustomizer != null) {
            vhCustomizer.bind(photo.itemType(), photo, holder);
        }
    }
}
