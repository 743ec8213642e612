/*
 * Multi-type adapter item provider for view type 1 that binds a create-room image, its label and a
 * nested RecyclerView of footmarks. A click on the image goes through ClickHandler type 0 back to
 * onCreateRoomClick. Whether the item's data reports alive selects both the label and the
 * background entry.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.home.adapters.FootMarkCreateAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.home.bean.FootMarkBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class FootmarkProvider
        extends com.chad.library.adapter.base.provider.BaseItemProvider {
    public static final List<Integer> BG_IMAGES;
    public final Function1<? super Integer, Unit> onCreateRoomClick;

    static {
        Integer[] images = new Integer[2];
        // Both entries hold the same resource, so index 1 (alive) and index 0 show the same image.
        images[1] = images[0] = R.mipmap.home_footmark_create_room_bg;
        BG_IMAGES = CollectionsKt.listOf(images);
    }

    public FootmarkProvider(Function1<? super Integer, Unit> function1) {
        this.onCreateRoomClick = function1;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_footmark_view;
    }


    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return super.onCreateViewHolder(parent, i);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        QuickMultipleEntity data = (QuickMultipleEntity) item;
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_footmark);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_create_room);
        TextView textView = (TextView) helper.getView(R.id.tv_name);
        imageView.setOnClickListener(new ClickHandler(this, 0));
        // A null item counts as not alive here.
        boolean isAlive = data != null && data.isAlive();
        List<Integer> list = BG_IMAGES;
        if (isAlive) {
            textView.setText("我的房间");
            imageView.setImageResource(list.get(1).intValue());
        } else {
            textView.setText("创建房间");
            imageView.setImageResource(list.get(0).intValue());
        }
        // Rows are rebound as they recycle, so adding the decoration only when none exists keeps
        // the spacing from stacking once per bind.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration());
        }
        // Throws if the item is null, after the label and image have already been set.
        Intrinsics.checkNotNull(data);
        List<FootMarkBean> footmarkList = data.getFootmarkList();
        // A new adapter is created on every bind from the item's current footmark list.
        recyclerView.setAdapter(new FootMarkCreateAdapter(footmarkList));
    }

    @Override
    public final void onChildClick(BaseViewHolder helper, View view, Object item, int position) {
    }

    @Override
    public final boolean onChildLongClick(BaseViewHolder helper, View view, Object item, int position) {
        return true;
    }

}
