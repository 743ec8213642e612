/*
 * Binds GuildMemberInfo rows with nickname, creation time, avatar, a private-chat icon and a
 * per-row more button that opens the member menu. The public fields are shared state for that
 * menu. activity hosts the popups, dialogs and view-model calls, dialog holds the pending removal
 * prompt, and manageMode picks which chat panel each row shows.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringExtKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CommonDialog;
import app.util.DateUtils;
import views.ViewUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class GuildMemberAdapter extends BaseQuickAdapter<GuildMemberInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set by MemberMenuItemClickListener when the removal prompt opens, and dismissed through this
     * field by MemberRemoveDialogCallback on confirm.
     */
    public CommonDialog dialog;
    /**
     * Only read during binding, so toggling it changes rows as they are rebound.
     */
    public boolean manageMode;
    public AppCompatActivity activity;

    public GuildMemberAdapter() {
        super(R.layout.mine_recyclerview_item_data_guild_member_info);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.chat);
        addChildClickViewIds(R.id.chatPanel);
    }

    /**
     * activity must be assigned before any more button is tapped. While it is unset, this throws
     * UninitializedPropertyAccessException and the return null is never reached.
     */
    public final AppCompatActivity getActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, GuildMemberInfo guildMemberInfo) {
        BaseViewHolder holder = baseViewHolder;
        GuildMemberInfo item = guildMemberInfo;
        TextView textView = (TextView) holder.getView(R.id.title);
        textView.setText(item.getNickname());
        TextView textView2 = (TextView) holder.getView(R.id.content);
        long millisPerSecond = 1000;
        long createTime = item.getCreateTime();
        long createMillis = createTime * millisPerSecond;
        // Seconds are scaled to milliseconds, so a createTime of 5 gives Date(5000), formatted
        // with the seconds included.
        textView2.setText(String.valueOf(DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createMillis))));
        StringExtKt.loadAvatarInto((ImageView) holder.getView(R.id.avatar), item.getAvatar());
        ViewUtils.setOnClick(holder.getView(R.id.more), new MemberMenuClickAction(this, item));
        ViewUtils.setVisible(holder.getView(R.id.chat), !item.isHidePrivateChat());
        // Only the value 1 shows the enabled chat icon; 0 or any other value shows the disabled
        // one.
        if (item.getPermitPrivateChat() == 1) {
            holder.setImageResource(R.id.chat, R.mipmap.mine_my_guild_chat_on_img);
        } else {
            holder.setImageResource(R.id.chat, R.mipmap.mine_my_guild_chat_off_img);
        }
        // Both branches set both panels because a recycled row keeps the visibility left by its
        // previous bind.
        if (this.manageMode) {
            holder.getView(R.id.controllChat).setVisibility(View.VISIBLE);
            holder.getView(R.id.chatPanel).setVisibility(View.GONE);
            return;
        }
        holder.getView(R.id.controllChat).setVisibility(View.GONE);
        holder.getView(R.id.chatPanel).setVisibility(View.VISIBLE);
    }
}
