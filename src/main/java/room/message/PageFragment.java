/*
 * Keeps a message page that lists only the messages MessageFilter accepts as special server
 * messages, newest at position 0. The list starts from the cache's messages for key 2. addMessage
 * either clears the list or inserts at the top. setupRecyclerView wires the adapter and layout
 * manager. Scrolling back to the first item resets unreadCount and hides countText. adapter,
 * mBinding and unreadCount are inherited.
 */
package room.message;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotations.FragmentRegistration;

import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.SmoothScrollLayoutManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import relation.ActionClickListener;

import app.databinding.MessagePageBinding;

import app.room.GiftMessageCache;
import app.room.MessageFilter;

import views.ViewUtils;

@FragmentRegistration
public final class PageFragment extends MessagePageFragment {

    public static final int NO_VALUE = 0;
    @Override
    public final void addMessage(@NotNull MessageEntity message) {
        int type = message.getType();
        // Type -100 empties the whole list, whatever the message holds. Messages the filter
        // rejects are ignored.
        if (type == -100) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        } else if (MessageFilter.isSpecialServerMessage(message)) {
            adapter.addData(0, message);
            adapter.notifyItemInserted(adapter.getFooterViewPosition());
            // Direction 1 checks downward scrolling. The jump to position 0 happens only when the
            // list cannot scroll further down, such as a list short enough to fit the screen.
            if (!mBinding.listView.canScrollVertically(1)) {
                mBinding.listView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public final void setupRecyclerView(@NotNull MessagePageBinding messagePageBinding) {
        // Seeds the adapter from the cache under key 2, so messages received earlier appear at
        // once. RoomHomeFragment uses key 0.
        ArrayList list = GiftMessageCache.provider.get().getMessages(2);
        adapter.setList(list);
        final SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getActivity());
        messagePageBinding.listView.setLayoutManager(layoutManager);
        messagePageBinding.listView.setAdapter(adapter);
        messagePageBinding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager_ = recyclerView.getLayoutManager();
                // Runs on every scroll; as soon as the first item is visible, the unread count is
                // zeroed and its badge hidden.
                if (layoutManager_ instanceof SmoothScrollLayoutManager
                        && ((SmoothScrollLayoutManager) layoutManager_).findFirstVisibleItemPosition() == 0) {
                    unreadCount = 0;
                    TextView textView = mBinding.countText;
                    ViewUtils.setVisible(textView, false);
                }
            }
        });
        // Clicks on the unread badge go to ActionClickListener with kind 4 and this fragment.
        messagePageBinding.countText.setOnClickListener(new ActionClickListener(this, 4));
    }
}
