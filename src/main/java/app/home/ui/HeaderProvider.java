/*
 * Item provider for view type 0 that binds the header row's three image entries. Each entry gets
 * its own listener class, constructed with this provider and type 1.
 */
package app.home.ui;

import android.view.View;
import android.widget.ImageView;

import app.dialog.ActionClickHandler;
import app.dialog.DialogClickRouter;
import app.dialog.MenuClickHandler;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

public final class HeaderProvider
        extends com.chad.library.adapter.base.provider.BaseItemProvider {
    /**
     * A callback taking an integer, supplied by whoever constructs the provider.
     */
    public final Function1<? super Integer, Unit> onItemClick;

    public HeaderProvider(Function1<? super Integer, Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_header_view;
    }


    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // All three views are cast to ImageView, so the layout must use that type for these ids.
        View datingView = (ImageView) helper.getView(R.id.iv_dating);
        View maskedChatView = (ImageView) helper.getView(R.id.iv_masked_chat);
        View hostChatView = (ImageView) helper.getView(R.id.iv_host_chat);
        datingView.setOnClickListener(new ActionClickHandler(this, 1));
        maskedChatView.setOnClickListener(new DialogClickRouter(this, 1));
        hostChatView.setOnClickListener(new MenuClickHandler(this, 1));
    }

    @Override
    public final void onChildClick(BaseViewHolder helper, View view, Object item, int position) {
    }

    @Override
    public final boolean onChildLongClick(BaseViewHolder helper, View view, Object item, int position) {
        // Returning true marks every child long click as handled.
        return true;
    }

}
