/*
 * The room message tab. setupRecyclerView seeds the adapter from GiftMessageCache, attaches a
 * SmoothScrollLayoutManager and a scroll listener, and sets the unread counter's click listener.
 * addMessage puts room-notice messages at the top of that list. The scroll listener resets the
 * inherited unreadCount and hides the counter in the inherited binding once the newest row is in
 * view.
 */
package room.message;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessagePageBinding;
import app.room.GiftMessageCache;
import app.room.MessageFilter;
import app.room.listeners.ActionClickListener;
import views.ViewUtils;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.SmoothScrollLayoutManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 房间消息页面
 */
@annotations.FragmentRegistration
public final class RoomTabMessageFragment
        extends HiltRoomTabMessageFragmentBase {

    public static final int FIRST_POSITION = 0;

    /**
     * type 为 -100 时清空列表，其余符合条件的消息插入到列表顶部
     */
    @Override
    public final void addMessage(MessageEntity message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.getType() == -100) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // The early return keeps the clear marker itself out of the list.
            return;
        }
        // A message the filter rejects is dropped, and the list does not change.
        if (MessageFilter.isRoomNoticeMessage(message)) {
            // Index 0 holds the newest row, so the newest messages sit at the top.
            adapter.addData(0, message);
            adapter.notifyItemInserted(adapter.getFooterViewPosition());
            MessagePageBinding binding = this.mBinding;
            Intrinsics.checkNotNull(binding);
            // canScrollVertically(1) is false when the list cannot move further down, for example
            // when all rows fit on screen; only then does it scroll to the new top row.
            if (!binding.listView.canScrollVertically(1)) {
                this.mBinding.listView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public final void setupRecyclerView(MessagePageBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");

        // Seeds the list with messages already held in GiftMessageCache under key 3, so earlier
        // messages show at once.
        ArrayList list = GiftMessageCache.provider.get().getMessages(3);
        this.adapter.setList(list);

        com.star.cosmo.room.view.SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getActivity());

        RecyclerView listView = binding.listView;
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(this.adapter);
        //向上滑到最新消息自动隐藏未读消息提示框
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // The reset is skipped if a different layout manager is set.
                if (manager instanceof SmoothScrollLayoutManager) {
                    int firstVisibleItemPosition = ((SmoothScrollLayoutManager) manager).findFirstVisibleItemPosition();
                    // Position 0 is the newest message, so reaching it counts as everything read:
                    // unreadCount goes back to DEFAULT_UNREAD and the counter is hidden.
                    if (firstVisibleItemPosition == 0) {
                        RoomTabMessageFragment.this.unreadCount = DEFAULT_UNREAD;
                        TextView textView = RoomTabMessageFragment.this.mBinding.countText;
                        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvUnReadCount");
                        ViewUtils.setVisible(textView, false);
                    }
                }
            }
        });

        // The shared ActionClickListener keeps this fragment and action code 3 for the counter's
        // click.
        binding.countText.setOnClickListener(
                new ActionClickListener(
                        this,
                        3
                )
        );
    }
}
