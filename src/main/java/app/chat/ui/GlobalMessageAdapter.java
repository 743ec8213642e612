/*
 * Binds each IM message to a global chat row: avatar with its animated frame, a bubble styled per
 * sender, a nickname fetched asynchronously, a formatted time, and either a sticker image or text.
 * Frame and bubble look in AvatarFrameManager's cache first and otherwise start an async load
 * whose hit action applies the result later. Since rows are recycled, each bind resets the frame
 * image, text colour, background and the content/emoji visibility so nothing from the previous
 * message remains.
 */
package app.chat.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.AvatarFrameHitAction;
import com.star.cosmo.common.view.BubbleFrameLayout;
import com.star.cosmo.common.view.CommonFrameView;
import com.star.cosmo.common.view.FrameHitLogger;
import com.star.cosmo.common.view.svga.AvatarFrameManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import app.util.DateUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import top.symimi.mycy.R;

import views.ViewUtils;

/**
 * Uses one layout for every row and starts with no data list.
 */
public final class GlobalMessageAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {
    public GlobalMessageAdapter() {
        super(R.layout.message_recyclerview_item_global_message, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, V2TIMMessage item) {
        V2TIMMessage message = item;
        View timelineView = holder.getView(R.id.timeline);
        TextView timeline = (TextView) timelineView;
        View contentView = holder.getView(R.id.tv_msg_content);
        TextView content = (TextView) contentView;
        View rootView = holder.getView(R.id.fl_root);
        BubbleFrameLayout bubbleFrameLayout = (BubbleFrameLayout) rootView;
        View emojiView = holder.getView(R.id.iv_emoji);
        ImageView emoji = (ImageView) emojiView;
        View avatarView = holder.getView(R.id.avatar);
        CommonFrameView avatar = (CommonFrameView) avatarView;
        View nicknameView = holder.getView(R.id.tv_nickname);
        TextView nickname = (TextView) nicknameView;
        String faceUrl = message.getFaceUrl();
        avatar.setAvatarUrl(faceUrl);
        int backgroundRes;
        // Own messages get black text on the self background, others white text on the default
        // one; both branches set a colour so a recycled row never keeps the other style.
        if (message.isSelf()) {
            content.setTextColor(Color.BLACK);
            backgroundRes = R.drawable.common_shape_msg_item_self_bg_v2;
        } else {
            content.setTextColor(Color.WHITE);
            backgroundRes = R.drawable.common_shape_msg_item_default_bg_v2;
        }
        CommonFrameView avatarFrame = avatar;
        bubbleFrameLayout.setBackgroundResource(backgroundRes);
        // Clears any frame left from the message previously bound to this view before a cached or
        // loaded frame is applied.
        avatarFrame.getFrameView().setImageResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        avatarFrame.setOnClickListener(new AvatarClickListener(message, avatar));
        String sender = message.getSender();
        // Frame and bubble styling run only for numeric sender ids, which parseInt needs; other
        // senders keep the cleared frame and the background chosen above.
        if (StringKt.isAllDigits(sender)) {
            String avatarSender = message.getSender();
            int avatarUserId = Integer.parseInt(avatarSender);
            // The same user id goes on the view tag and into FrameHitLogger, so the async load
            // result is paired with the id this row was bound for.
            avatarFrame.setTag(R.id.view_common, Integer.valueOf(avatarUserId));
            AvatarFrameManager goodsCache = AvatarFrameManager.INSTANCE;
            String avatarUserIdText = String.valueOf(avatarUserId);
            GoodsItem frame = AvatarFrameManager.getAvatarFrame(avatarUserIdText);
            // Cache miss starts an async load that FrameHitLogger applies later; a hit plays the
            // frame animation immediately.
            if (frame == null) {
                AvatarFrameManager.load(String.valueOf(avatarUserId), new FrameHitLogger(avatarFrame, avatarUserId));
            } else {
                String animationUrl = frame.getAnimationUrl();
                Log.i(CommonFrameView.class.getName(), "hit cache " + avatarUserId + " avatar frame " + animationUrl + " " + avatarFrame.getFrameView().hashCode() + " " + avatarFrame.getFrameView().getTag());
                avatarFrame.playGoodsAnimation(frame);
            }
            String bubbleSender = message.getSender();
            int bubbleUserId = Integer.parseInt(bubbleSender);
            bubbleFrameLayout.setTag(R.id.view_common, Integer.valueOf(bubbleUserId));
            String bubbleUserIdText = String.valueOf(bubbleUserId);
            // The bubble reads the raw cache entry instead of getAvatarFrame because it scans all
            // of the user's cached goods for a bubble item.
            AvatarFrameManager.Entry userGoods = AvatarFrameManager.cache.get(bubbleUserIdText);
            if (userGoods != null) {
                Log.d("cccc", "hit cache " + bubbleUserIdText + " avatar frame");
            }
            GoodsItem bubble = null;
            if (userGoods != null) {
                Iterable goodsList = userGoods.goods;
                if (goodsList != null) {
                    // the first cached goods of type 3 is used for the bubble
                    for (Object goods : goodsList) {
                        if (((GoodsItem) goods).getGoodsType() == 3) {
                            bubble = (GoodsItem) goods;
                            break;
                        }
                    }
                }
            }
            // No type-3 item, including no cache entry at all, triggers a load that
            // AvatarFrameHitAction applies to the bubble. Example: cached types [1, 3, 3] use the
            // first type-3 item; [1, 2] starts a load.
            if (bubble != null) {
                Log.i(BubbleFrameLayout.class.getName(), "hit cache " + bubbleUserId + " avatar frame " + bubble.getAnimationUrl());
                bubbleFrameLayout.setBlurredBackground(bubble);
            } else {
                AvatarFrameManager.load(String.valueOf(bubbleUserId), new AvatarFrameHitAction(bubbleFrameLayout, bubbleUserId));
            }
        }
        // The nickname arrives asynchronously: getUsersInfo for the single sender,
        // UserInfoCallback passes the list on, and UserInfoNickNameUpdater writes the view.
        List userIds = CollectionsKt.listOf(message.getSender());
        UserInfoNickNameUpdater userInfoNickNameUpdater = new UserInfoNickNameUpdater(nickname, message);
        V2TIMManager.getInstance().getUsersInfo(userIds, new UserInfoCallback(userInfoNickNameUpdater));
        // The timestamp is treated as seconds and scaled to milliseconds for DateUtils, so 1
        // becomes 1000.
        timeline.setText(DateUtils.format(message.getTimestamp() * 1000));
        TUIMessageBean messageBean = ChatMessageParser.parseMessage(message);
        // Stickers hide the text and show the emoji image; Glide starts a load only when the
        // view's context passes the validity check.
        if (messageBean instanceof StickerMessageBean) {
            ViewUtils.setVisible(content, false);
            ViewUtils.setVisible(emoji, true);
            String url = ((StickerMessageBean) messageBean).getStickerMessage().sticker.getUrl();
            if (Utils.isValidContextForGlide(emoji.getContext())) {
                Glide.with(emoji.getContext()).load(url).into(emoji);
                return;
            }
            return;
        }
        // Text messages reverse the sticker branch's visibility so a recycled sticker row shows
        // text again.
        ViewUtils.setVisible(content, true);
        ViewUtils.setVisible(emoji, false);
        // Messages without a text element clear the previous text in the recycled view.
        if (message.getTextElem() == null || message.getTextElem().getText() == null) {
            content.setText("");
            return;
        }
        content.setText(message.getTextElem().getText());
    }
}
