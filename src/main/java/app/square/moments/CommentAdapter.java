/*
 * Binds Comment objects to comment rows for a moment's comment list. convert fills the time,
 * nickname, like count, avatar, gender icon, comment text, like icon and delete button from one
 * Comment. The constructor registers child view ids so the adapter's child-click listener gets
 * taps on the like panel, avatar, moment panel and both delete views. isMomentsOwner is set from
 * outside and read only during binding, so rows already shown change only after they are bound
 * again.
 */
package app.square.moments;

import android.view.View;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringExtKt;
import com.star.cosmo.square.data.Comment;

import app.util.DateUtils;
import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class CommentAdapter extends BaseMultiItemQuickAdapter {
    /**
     * True when the viewer owns the moment; it lets the delete button show on every comment, not
     * just the viewer's own.
     */
    public boolean isMomentsOwner;

    public CommentAdapter() {
        super(null);
        // Both item types (1 and 2) use the same comment row layout.
        addItemType(1, R.layout.square_recyclerview_item_comment);

        addItemType(2, R.layout.square_recyclerview_item_comment);
        addChildClickViewIds(R.id.likePanel);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.momentPanel);
        addChildClickViewIds(R.id.ivDelete);
        addChildClickViewIds(R.id.ivDeleteContainer);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        Comment item = (Comment) o;
        CharSequence charSequence;
        ImageView view;
        ImageView view2;
        int i;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.timelineTv)).setText(DateUtils.formatTime((item.getCreateTime() - 2) * 1000L));
        ((TextView) holder.getView(R.id.username)).setText(item.getUserNikename());
        ((TextView) holder.getView(R.id.tvLike)).setText(String.valueOf(item.getThumbsupCount()));
        // The avatar view is also a registered child click target, so taps on it reach the click
        // listener.
        StringExtKt.loadAvatarInto((ImageView) holder.getView(R.id.avatar), item.getUserAvatar());
        ImageView view3 = (ImageView) holder.getView(R.id.ivGender);
        switch (item.getSex()) {
            case 0:
            default:
                view3.setVisibility(View.GONE);
                break;
            case 1:
                view3.setImageResource(R.mipmap.common_trends_icon_boy);
                break;
            case 2:
                view3.setImageResource(R.mipmap.common_trends_icon_girl);
                break;
        }
        // A positive reply-target id marks the comment as a reply to another user.
        if (item.getReUserId() > 0) {
            // highlight the replied-to user's nickname after the reply prefix
            SpannableString spannableString = new SpannableString("回复 " + item.getReUserNikename() + " " + item.getCommentContent());
            // The prefix is two characters plus a space, so the nickname starts at index 3; for
            // nickname "Ann" the span covers 3 to 6. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#74BDCB")), 3, item.getReUserNikename().length() + 3, 33);
            charSequence = spannableString;
        } else {
            charSequence = item.getCommentContent();
        }
        ((TextView) holder.getView(R.id.momentContent)).setText(charSequence);
        ImageView ivLike = (ImageView) holder.getView(R.id.ivLike);
        // Rounds the like icon with a 100dp radius, enough to make a small icon circular.
        ImageTransform.applyRadius(SizeUtils.dp2px(100.0f), ivLike);
        TextView tv_like = (TextView) holder.getView(R.id.tvLike);
        // The selected icon marks a comment the viewer has already liked.
        if (item.isAlreadyLike()) {
            i = R.mipmap.square_trends_icon_like_img_selected;
            view = ivLike;
        } else {
            view = ivLike;
            i = R.mipmap.square_trends_icon_like_img;
        }
        view.setImageResource(i);
        // The icon is shown again and set by sex a second time, so its final state is the boy icon
        // for 1, the girl icon for 2 and GONE for anything else.
        view3.setVisibility(View.VISIBLE);
        int sex = item.getSex();
        if (sex != 1) {
            if (sex != 2) {
                view2 = view3;
                view2.setVisibility(View.GONE);
            } else {
                view2 = view3;
                view2.setImageResource(R.mipmap.common_trends_icon_girl);
            }
        } else {
            view2 = view3;
            view2.setImageResource(R.mipmap.common_trends_icon_boy);
        }
        ImageView ivDelete = (ImageView) holder.getView(R.id.ivDelete);
        // Delete shows for the commenter's own comments or on the viewer's own moment (isMomentsOwner); otherwise
        // it is GONE (8).
        boolean z = true & (item.commentOwnerIsMe() || this.isMomentsOwner);
        int i2 = 0;
        if (!z) {
            i2 = 8;
        }
        ivDelete.setVisibility(i2);
    }
}
