/*
 * RecyclerView adapter for RightBean items with load-more support. For each row it shows the
 * bean's selected or unselected image, tints the title with one of two colours according to
 * isSelect, then sets the title and content text.
 */
package app.noble.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.RightBean;

import top.symimi.mycy.R;

public final class RightImageAdapter extends BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Uses the image-item layout and passes null as the initial data.
     */
    public RightImageAdapter() {
        super(R.layout.business_layout_recyclerview_image_item, null);
    }

    /**
     * Both the image and the title colour are set in each branch, so a recycled row never keeps
     * the previous item's selected look.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        RightBean rightBean = (RightBean) obj;
        if (rightBean.isSelect()) {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(rightBean.getSelect());
            ((TextView) baseViewHolder.getView(R.id.title)).setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.common_FFE1C9CA));
        } else {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(rightBean.getUnselect());
            ((TextView) baseViewHolder.getView(R.id.title)).setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.common_1affffff));
        }
        ((TextView) baseViewHolder.getView(R.id.title)).setText(rightBean.getTitle());
        ((TextView) baseViewHolder.getView(R.id.content)).setText(rightBean.getContent());
    }
}
