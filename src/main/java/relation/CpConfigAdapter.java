/*
 * Binds selectable CP config options: every row loads its item image, and the row whose item is
 * selected also shows a selection background and the user's avatar on top. Selection lives in each
 * item's isSelect flag; each row's click goes to a CpSelectClickListener that clears the flag on
 * all items, sets it on the clicked one, calls selectListener and refreshes the whole list.
 */
package relation;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CpConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import coil.Coil;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;

import app.profile.CpConfigSelectedAction;

import views.ViewUtils;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import kotlin.Unit;

public final class CpConfigAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CpConfig.CpConfigItem, BaseViewHolder> {
    
    /**
     * One URL for every row; it appears only on the selected row.
     */
    public final String avatarUrl;

    /**
     * Holds the CpConfigSelectedAction passed to the constructor as a plain function;
     * CpSelectClickListener invokes it with the newly selected item.
     */
    public final Function1<? super CpConfig.CpConfigItem, Unit> selectListener;
    
    public CpConfigAdapter(String avatar, ArrayList<CpConfig.CpConfigItem> list, CpConfigSelectedAction selectListener) {
        super(R.layout.main_item_relation_buy, list);
        this.avatarUrl = avatar;
        this.selectListener = selectListener;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CpConfig.CpConfigItem item) {
        ImageView iv_img = baseViewHolder.getView(R.id.iv_img);
        CircleImageView iv_img_avatar = baseViewHolder.getView(R.id.iv_img_avatar);
        ImageView iv_select_bg = baseViewHolder.getView(R.id.iv_select_bg);

        // Both branches set both views, so recycled rows never keep another row's selection look.
        if(item.isSelect()){
            iv_select_bg.setVisibility(View.VISIBLE);
            ViewUtils.setVisible(iv_img_avatar,true);
            ImageView avatar = baseViewHolder.getView(R.id.iv_img_avatar);
            String url = avatarUrl;

            ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatar.getContext());
            requestBuilder.data(url);
            requestBuilder.target(avatar);
            imageLoader.enqueue(requestBuilder.build());
        } else {
            ViewUtils.setVisible(iv_img_avatar,false);
            // INVISIBLE rather than GONE keeps the background's space in the layout.
            iv_select_bg.setVisibility(View.INVISIBLE);
        }

        String url = item.getImg();
        ImageLoader imageLoader = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(iv_img.getContext());
        requestBuilder.data(url);
        imageLoader.enqueue(requestBuilder.target(iv_img).build());

        // A new listener per bind captures this row's current item.
        baseViewHolder.itemView.setOnClickListener(new CpSelectClickListener(this,item));
    }
}
