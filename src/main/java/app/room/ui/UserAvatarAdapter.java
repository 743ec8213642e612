/*
 * Each bind loads the seat's avatar through Coil and pads it by 2 dp. It then styles the number
 * badge from the seat's index and select flag. The avatar's own background switches between a ring
 * drawable and transparent by the same flag. The flag lives in the GiftSeatBean items, so the list
 * passed in holds the selection that callers read.
 */
package app.room.ui;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.blankj.utilcode.util.SizeUtils;
import top.symimi.mycy.R;

/**
 * Binds one avatar per gift seat from a caller-supplied list; a tap on a row toggles that seat's
 * selection and redraws the row.
 */
public final class UserAvatarAdapter extends BaseQuickAdapter<GiftSeatBean, BaseViewHolder> {
    public UserAvatarAdapter(List<GiftSeatBean> list) {
        super(R.layout.room_item_user_avatar, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, GiftSeatBean item) {
        TextView tvNumber = holder.getView(R.id.tv_num);
        ImageView seatImage = holder.getView(R.id.iv_img);
        String avatar = item.getUserAvatar();
        ImageLoader imageLoader = Coil.imageLoader(seatImage.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(seatImage.getContext());
        imageRequestBuilder.data(avatar);
        imageRequestBuilder.target(seatImage);
        imageLoader.enqueue(imageRequestBuilder.build());
        // The 2 dp padding keeps the image inside its bounds so the background set at the end of
        // convert shows as a ring around the avatar.
        int padding = SizeUtils.dp2px(2.0f);
        seatImage.setPadding(padding, padding, padding, padding);
        // Index 0 has no number: its text is emptied and one of two icon images serves as the
        // badge, chosen by the select flag.
        if (item.getIndex() == 0) {
            tvNumber.setText("");
            tvNumber.setBackgroundResource(item.isSelected() ? R.mipmap.room_dialog_user_select_icon_0 : R.mipmap.room_dialog_user_unselect_icon_0);

        } else {
            // Both branches set background, color and text so a recycled badge never keeps the
            // colors of an earlier seat; the text is the index, e.g. seat 3 shows "3".
            if (item.isSelected()) {
                tvNumber.setBackgroundResource(R.drawable.room_shape_circle_main_color);
                tvNumber.setText(String.valueOf(item.getIndex()));
                tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tvNumber.setBackgroundResource(R.drawable.room_shape_circle_white);
                tvNumber.setTextColor(Color.parseColor("#19171C"));
                tvNumber.setText(String.valueOf(item.getIndex()));
            }
        }
        // The selected seat gets a ring drawable behind the padded image; otherwise a transparent
        // color resource replaces it.
        seatImage.setBackgroundResource(item.isSelected() ? R.drawable.room_shape_circle_line_main_color : R.color.base_transparent);
        // Set click listener
        holder.itemView.setOnClickListener(v -> { item.setSelected(!item.isSelected()); notifyItemChanged(holder.getBindingAdapterPosition()); });
    }
}
