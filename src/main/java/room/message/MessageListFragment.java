package room.message;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotations.FragmentRegistration;
import app.room.adapter.ChatMessageAdapter;
import app.message.ui.CountDownClickListener;
import app.databinding.MessagePageBinding;
import kotlin.jvm.internal.Intrinsics;
import app.room.GiftMessageCache;
import app.room.MessageFilter;
import androidx.viewbinding.ViewBinding;
import views.ViewUtils;

import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.view.SmoothScrollLayoutManager;

import java.util.ArrayList;

/**
 * Room message list that shows the newest message at position 0 and tracks an unread count.
 */
@FragmentRegistration
public final class MessageListFragment extends HiltBaseFragment {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void addMessage(MessageEntity messageEntity) {
        Intrinsics.checkParameterIsNotNull(messageEntity, "message");
        // Type -100 is a clear signal: it empties the list instead of adding a message.
        if (messageEntity.getType() == -100) {
            ChatMessageAdapter chatMessageAdapter = this.adapter;
            chatMessageAdapter.getData().clear();
            chatMessageAdapter.notifyDataSetChanged();
            return;
        }
        if (MessageFilter.shouldShowMessage(messageEntity)) {
            ChatMessageAdapter chatMessageAdapter2 = this.adapter;
            // New messages go to the head of the list, so the newest one sits at the top.
            chatMessageAdapter2.addData(0, messageEntity);
            chatMessageAdapter2.notifyItemInserted(chatMessageAdapter2.getFooterViewPosition());
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // Auto-scrolls to the newest message only when the list cannot scroll any further
            // down; otherwise the reader's position is kept.
            if (!((MessagePageBinding) viewBinding).listView.canScrollVertically(1)) {
                ViewBinding viewBinding2 = this.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((MessagePageBinding) viewBinding2).listView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public final void setupRecyclerView(MessagePageBinding messagePageBinding) {
        Intrinsics.checkParameterIsNotNull(messagePageBinding, "<this>");
        // Seeds the list with the messages cached for key 1 before any live message arrives.
        ArrayList messages = GiftMessageCache.provider.get().getMessages(1);
        ChatMessageAdapter chatMessageAdapter = this.adapter;
        chatMessageAdapter.setList(messages);
        final SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(getActivity());
        RecyclerView recyclerView = messagePageBinding.listView;
        recyclerView.setLayoutManager(smoothScrollLayoutManager);
        recyclerView.setAdapter(chatMessageAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int i2, int i3) {
                Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, i2, i3);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof SmoothScrollLayoutManager) {
                    // Once the first item is visible, the user has seen the newest message, so the
                    // unread count resets and its badge is hidden.
                    if (((SmoothScrollLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                        MessageListFragment.this.unreadCount = 0;
                        int initialState = MessageListFragment.INITIAL_STATE;
                        ViewBinding viewBinding = MessageListFragment.this.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        TextView textView = ((MessagePageBinding) viewBinding).countText;
                        Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvUnReadCount");
                        ViewUtils.setVisible(textView, false);
                    }
                }
            }
        });
        // Tapping the unread badge is handled by a listener created with the value 5.
        CountDownClickListener countDownClickListener = new CountDownClickListener(this, 5);
        messagePageBinding.countText.setOnClickListener(countDownClickListener);
    }
}
