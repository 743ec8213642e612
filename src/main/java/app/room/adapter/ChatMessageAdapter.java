package app.room.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.List;

import room.chat.ChatUserMsgProvider;
import room.chat.GiftMsgProvider;
import room.chat.JoinRoomMsgProvider;
import room.chat.LouderMsgProvider;
import room.chat.NoticeMsgProvider;
import room.chat.OnSeatMsgProvider;
import room.chat.StickerMsgProvider;

/**
 * The room's public screen: one row per message, drawn by the provider of the message's type
 * (0 chat text, 1 system notice, 2 on seat, 3 room notice, 4 joined the room, 6 gift, 7 a box's prize, 9 sticker, 10 loudspeaker); pages load more
 * through BRVAH's load-more module.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChatMessageAdapter extends BaseProviderMultiAdapter<MessageEntity> implements LoadMoreModule {

    public ChatMessageAdapter() {
        super(null);
        addItemProvider(new ChatUserMsgProvider());
        addItemProvider(new OnSeatMsgProvider());
        addItemProvider(new JoinRoomMsgProvider());
        addItemProvider(new GiftMsgProvider(6));
        addItemProvider(new GiftMsgProvider(7));
        addItemProvider(new StickerMsgProvider());
        addItemProvider(new LouderMsgProvider());
        addItemProvider(new NoticeMsgProvider(1));
        addItemProvider(new NoticeMsgProvider(3));
    }

    @Override
    protected int getItemType(List<? extends MessageEntity> data, int position) {
        return data.get(position).getType();
    }
}
