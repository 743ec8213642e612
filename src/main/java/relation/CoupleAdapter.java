/*
 * Binds couple rows: each row loads an avatar and a frame image with Coil, shows the nickname and
 * the whole days left before end_time. Rows of type 2 become invite entries: the avatar is
 * replaced by an invite icon, the name is cleared and the row gets an ActionClickListener with
 * code 0, which calls this adapter's clickListener. Every other row has its click cleared.
 */
package relation;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CoupleList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import coil.Coil;
import coil.ImageLoader;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

public final class CoupleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CoupleList.Couple, BaseViewHolder> {
    
    /**
     * Set by the owning screen; read only when an invite row is clicked, and may stay null.
     */
    public ClickListener clickListener;

    public interface ClickListener {
        void onClick();
    }

    public CoupleAdapter(ArrayList<CoupleList.Couple> list) {
        super(R.layout.main_relation_item, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CoupleList.Couple item) {
        CircleImageView iv = baseViewHolder.getView(R.id.iv_avatar);
        // Both lookups return the same iv_avatar view; the first is used only to set the border
        // color.
        iv.setBorderColor(Color.rgb(253, 225, 246));
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        String url = item.getAvatar();

        ImageLoader imageLoader = Coil.imageLoader(ivAvatar.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivAvatar.getContext());
        requestBuilder.data(url);
        requestBuilder.target(ivAvatar);
        imageLoader.enqueue(requestBuilder.build());
        // The frame image is a separate view drawn from the item's img URL.
        ImageView ivAvatarBg = baseViewHolder.getView(R.id.iv_avatar_frame);
        String urlbg = item.getImg();

        imageLoader = Coil.imageLoader(ivAvatarBg.getContext());
        requestBuilder = new ImageRequest.Builder(ivAvatarBg.getContext());
        requestBuilder.data(urlbg);
        requestBuilder.target(ivAvatarBg);
        imageLoader.enqueue(requestBuilder.build());
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        tvName.setText(item.getNickname());
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        // end_time is in seconds, so the current time is divided down to seconds before
        // subtracting.
        long end_time = item.getEnd_time() - Calendar.getInstance().getTimeInMillis()/1000;
        String result;
        if (end_time <= 0){
            result = "";
        }else {
            // Any partial day counts as a whole extra day: 90000 seconds left gives toDays 1,
            // shown as 2; 3600 seconds gives 0, shown as 1.
            result = (TimeUnit.SECONDS.toDays(end_time)+1) +"";
        }
        tvTime.setText(result+"");
        // For invite rows the avatar request above is followed by one for the invite icon on the
        // same view.
        if (item.getType() == 2) {
            ImageView invite = baseViewHolder.getView(R.id.iv_avatar);
            Integer iconRes = R.mipmap.main_relation_invite;

            imageLoader = Coil.imageLoader(invite.getContext());
            requestBuilder = new ImageRequest.Builder(invite.getContext());
            requestBuilder.data(iconRes);
            requestBuilder.target(invite);
            imageLoader.enqueue(requestBuilder.build());
            tvName.setText("");
            baseViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            // Rows are recycled, so non-invite rows must drop any invite listener left from an
            // earlier bind.
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }
}
