/*
 * Keeps one list, data, which setList refills in place and both getItemCount and onBindViewHolder
 * read, so the count and the bound positions come from the same list. Each cell is inflated once
 * into a StickerHolder that finds its two views; each bind sets the name and its colour, queues a
 * Coil load into the image view and sets the tap listener again.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.bean.Stickers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

/**
 * Grid cells of a StickerView: each sticker's thumbnail and name (in the view's text colour); a tap
 * hands the sticker to onItemClick.
 */
public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    public final Context context;
    public final ArrayList<Stickers.Sticker> data;
    /**
     * A colour resource id, not a colour value; ContextCompat turns it into a colour on every
     * bind.
     */
    public final int textColorRes;
    public final Function1<Stickers.Sticker, kotlin.Unit> onItemClick;

    public StickerAdapter(Context context, ArrayList<Stickers.Sticker> data, int textColorRes, Function1<Stickers.Sticker, kotlin.Unit> onItemClick) {
        this.context = context;
        // The list given here is stored itself, so setList also changes the caller's list.
        this.data = data;
        this.textColorRes = textColorRes;
        this.onItemClick = onItemClick;
    }

    /** Shows the given stickers in place of the current ones. */
    public final void setList(List<Stickers.Sticker> list) {
        data.clear();
        data.addAll(list);
        // No finer change is reported, so every visible cell is rebound.
        notifyDataSetChanged();
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerHolder(LayoutInflater.from(context).inflate(R.layout.common_item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        Stickers.Sticker sticker = data.get(position);
        holder.name.setText(sticker.getName());
        holder.name.setTextColor(ContextCompat.getColor(context, textColorRes));
        // Coil's shared loader: enqueue returns at once, and the image is set on the view when it
        // arrives.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(holder.image.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(holder.image.getContext());
        builder.data(sticker.getThumbnail_url());
        imageLoader.enqueue(builder.target(holder.image).build());
        // Set again on each bind so a recycled cell reports the sticker it now shows, not the one
        // it showed first.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(sticker));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class StickerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public StickerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_sticker);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
