package room.chat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MessageEntity;

import top.symimi.mycy.R;

/**
 * The public screen's notice rows: the system notice (type 1) and the room's notice (type 3) that
 * entering a room posts; the row shows the notice's text.
 */
public final class NoticeMsgProvider extends BaseItemProvider<MessageEntity> {
    private final int type;

    public NoticeMsgProvider(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.tv_content, item.getMsg());
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_item_chat_notice_msg;
    }
}
