/*
 * Binds manager-setting rows, both titles and member entries, into a multi-type list with
 * load-more support. ManagerItemProvider maps each entity's type to a title or content layout, and
 * convert fills that layout. Dismiss clicks go through ManagerClickListener to the listener field,
 * and settings clicks go to MultiActionClickListener. The listener is set from outside and may be
 * null.
 */
package app.room.ui;

import com.blankj.utilcode.util.SizeUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import views.ViewUtils;
import app.mine.MultiActionClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import top.symimi.mycy.R;

public final class ManagerAdapter extends com.chad.library.adapter.base.BaseDelegateMultiAdapter<Object, BaseViewHolder> implements LoadMoreModule {
    /**
     * Receives dismiss clicks; when it is null, ManagerClickListener drops the click.
     */
    public OnManagerActionListener listener;

    public interface OnManagerActionListener {
        void onDismissClick(int userId);

        void onSettingClick(int userId);
    }

    public ManagerAdapter() {
        super();
        setMultiTypeDelegate(new ManagerItemProvider());
    }

    /**
     * Gives the adapter a new load-more module bound to the given adapter, which enables paged
     * loading for this list.
     */
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        ManagerSettingEntity item = (ManagerSettingEntity) o;
        TextView textView;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Types 1 and 2 are title rows that only show the entity's name. Type 3 is a content row
        // with dismiss, and any other type, such as 4, is a content row with settings.
        int type = holder.getItemViewType();
        if (type != 1 && type != 2) {
            if (type != 3) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
                TextView textView2 = (TextView) holder.getView(R.id.tv_name);
                String avatar = item.getUser().getAvatar();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(avatar);
                imageRequestBuilder.target(imageView);
                // Rounds all four corners of the avatar by 8 dp, converted to pixels for the
                // current screen density.
                imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f)));
                imageLoader.enqueue(imageRequestBuilder.build());
                textView2.setText(item.getUser().getNickname());
                View findViewById = holder.getView(R.id.tv_setting);
                // The settings button is hidden for entries flagged admin and shown for all
                // others.
                ViewUtils.setVisible(findViewById, !item.getAdmin());
                ((TextView) holder.getView(R.id.tv_setting)).setOnClickListener(new MultiActionClickListener(this, 1, item));
                textView = (TextView) holder.getView(R.id.tv_dismiss);
                // Dismiss is hidden explicitly because type 3 rows share this layout, and a
                // recycled view may still have it visible.
                textView.setVisibility(View.GONE);
                return;
            } else {
                ImageView imageView2 = (ImageView) holder.getView(R.id.iv_img);
                TextView textView3 = (TextView) holder.getView(R.id.tv_name);
                String avatar2 = item.getUser().getAvatar();
                coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
                imageRequestBuilder2.data(avatar2);
                imageRequestBuilder2.target(imageView2);
                imageRequestBuilder2.transformations(new coil.transform.RoundedCornersTransformation(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f)));
                imageLoader2.enqueue(imageRequestBuilder2.build());
                textView3.setText(item.getUser().getNickname());
                View findViewById2 = holder.getView(R.id.tv_setting);
                // Settings is hidden explicitly because a recycled type 4 view may have left it
                // visible.
                findViewById2.setVisibility(View.GONE);
                textView = (TextView) holder.getView(R.id.tv_dismiss);
                textView.setVisibility(View.VISIBLE);
                // Kind 0 makes ManagerClickListener report this user's id through onDismissClick.
                textView.setOnClickListener(new ManagerClickListener(this, 0, item));
                return;
            }
        }
        TextView textView4 = (TextView) holder.getView(R.id.tv_name);
        textView4.setText(item.getName());
    }
}
