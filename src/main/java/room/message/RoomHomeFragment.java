/*
 * Keeps the room's main message list, inserting every incoming message at position 0 without
 * filtering. The list starts from the cache's messages for key 0. A message of type -100 clears
 * the list and posts a RoomMsgEvent on the default EventBus carrying the room_system_notice
 * string. Scrolling back to the first item resets unreadCount and hides countText, and clicks on
 * countText go to RankClickListener with kind 3.
 */
package room.message;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotations.FragmentRegistration;

import org.greenrobot.eventbus.EventBus;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.SmoothScrollLayoutManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.rank.ui2.RankClickListener;

import app.databinding.MessagePageBinding;

import app.room.GiftMessageCache;

import top.symimi.mycy.R;

import views.ViewUtils;

@FragmentRegistration
public final class RoomHomeFragment extends HiltRoomHomeFragmentBase {

    public static final int NO_VALUE = 0;
    @Override
    public final void addMessage(@NotNull MessageEntity message) {
        int type = message.getType();
        // On clear, the event is posted after the data is emptied but before the adapter is
        // notified. Any subscriber therefore runs while the view still shows the old rows.
        if (type == -100) {
            adapter.getData().clear();
            String str = com.blankj.utilcode.util.StringUtils.getString(R.string.room_system_notice);
            EventBus.getDefault().post(new RoomMsgEvent(str, 1, null, null, null, null, null, null, 0, null, false, 0, 0));
            adapter.notifyDataSetChanged();
        } else {
            // Unlike PageFragment, every message other than type -100 is inserted here, with no
            // filter.
            adapter.addData(0, message);
            adapter.notifyItemInserted(adapter.getFooterViewPosition());
            // Scrolls to the newest entry only when the list cannot scroll further down.
            if (!mBinding.listView.canScrollVertically(1)) {
                mBinding.listView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public final void setupRecyclerView(@NotNull MessagePageBinding messagePageBinding) {
        // Key 0 selects this page's cached messages, as key 2 does for PageFragment.
        ArrayList list = GiftMessageCache.provider.get().getMessages(0);
        adapter.setList(list);
        final SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getActivity());
        messagePageBinding.listView.setLayoutManager(layoutManager);
        messagePageBinding.listView.setAdapter(adapter);
        messagePageBinding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager_ = recyclerView.getLayoutManager();
                // Any scroll that leaves the first item visible clears the unread count and hides
                // the badge.
                if (layoutManager_ instanceof SmoothScrollLayoutManager
                        && ((SmoothScrollLayoutManager) layoutManager_).findFirstVisibleItemPosition() == 0) {
                    unreadCount = 0;
                    TextView textView = mBinding.countText;
                    ViewUtils.setVisible(textView, false);
                }
            }
        });
        messagePageBinding.countText.setOnClickListener(new RankClickListener(this, 3));
    }
}
