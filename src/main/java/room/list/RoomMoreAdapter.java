/*
 * List adapter that binds each party room item into the room_item_more_view layout. For each row
 * it loads the category icon and a rounded cover image with Coil, and shows the second tag icon
 * only when its path is non-empty. It also fills in the room name and the formatted heat value,
 * and picks the row background from a fixed list by position.
 */
package room.list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.PartyListBean;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import coil.ImageLoader;
import coil.ImageLoader;
import coil.Coil;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import coil.transform.RoundedCornersTransformation;

public final class RoomMoreAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Row backgrounds cycle through this list by position modulo its size; with a single entry,
     * every row gets the same color.
     */
    public static final List<Integer> backgroundColors = CollectionsKt.listOf(new Integer[]{R.color.room_more_item_bg});

    /**
     * convert casts every item to PartyListBean.Room, so the list must hold only that type or
     * binding throws ClassCastException.
     */
    public RoomMoreAdapter(ArrayList list) {
        super(R.layout.room_item_more_view, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        PartyListBean.Room room = (PartyListBean.Room) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(room, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_avatar);
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_clap);
        ImageView imageView3 = (ImageView) holder.getView(R.id.iv_tag_2);
        TextView textView3 = (TextView) holder.getView(R.id.tv_pop);
        ConstraintLayout cslRoot2 = (ConstraintLayout) holder.getView(R.id.csl_root);
        String room_category_icon = room.getRoom_category_icon();
        // Each image is an asynchronous Coil request that fills its target view when the request
        // completes.
        ImageLoader with = Coil.imageLoader(imageView2.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView2.getContext());
        imageRequestBuilder.data(room_category_icon);
        imageRequestBuilder.target(imageView2);
        with.enqueue(imageRequestBuilder.build());
        String cover_path = room.getCover_path();
        ImageLoader with2 = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder2.data(cover_path);
        imageRequestBuilder2.target(imageView);
        // 12 dp is converted to pixels so the cover corners scale with screen density; at density
        // 3 this gives 36 px on all four corners.
        float dp = SizeUtils.dp2px(12.0f);
        imageRequestBuilder2.transformations(new RoundedCornersTransformation(dp, dp, dp, dp));
        with2.enqueue(imageRequestBuilder2.build());
        // The tag is hidden first because a recycled holder may still show an earlier room's tag;
        // it becomes visible again only when this room has an icon path.
        ViewUtils.setVisible(imageView3, false);
        if (ExtraFunctionKt.isNotNullOrNotEmpty(room.getOther_category_icon())) {
            ViewUtils.setVisible(imageView3, true);
            String other_category_icon2 = room.getOther_category_icon();
            ImageLoader with3 = Coil.imageLoader(imageView3.getContext());
            ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(imageView3.getContext());
            imageRequestBuilder3.data(other_category_icon2);
            with3.enqueue(imageRequestBuilder3.target(imageView3).build());
        }
        textView.setText(room.getRoom_name());
        textView3.setText(ExtraFunctionKt.formatHotValue(room.getHeat_value()));
        int layoutPosition = holder.getLayoutPosition();
        List<Integer> list = backgroundColors;
        // With the one-entry list, row 5 uses index 5 % 1 = 0.
        cslRoot2.setBackgroundResource(list.get(layoutPosition % list.size()).intValue());
    }
}
