/*
 * Binds music entries into list rows with load-more support, showing each song's name and singer.
 * Every row uses the single room_item_music layout, which is passed to the base adapter together
 * with the initial data list.
 */
package app.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;

import top.symimi.mycy.R;

public final class MusicAdapter extends BaseQuickAdapter<MusicBean.Music, BaseViewHolder> implements LoadMoreModule {
    public MusicAdapter(ArrayList<MusicBean.Music> arrayList) {
        super(R.layout.room_item_music, arrayList);
    }

    /**
     * Runs for each bound row. The name goes to tv_name and the singer to tv_desc, and both are
     * rewritten on every bind so recycled rows do not keep old text.
     */
    @Override
    public void convert(BaseViewHolder holder, MusicBean.Music item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        TextView textView2 = (TextView) holder.getView(R.id.tv_desc);
        textView.setText(item.getMusic_name());
        textView2.setText(item.getMusic_singer());
    }
}
