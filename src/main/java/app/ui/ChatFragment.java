/*
 * Shows a header of three entries above a list of one-to-one conversations, where each row is a
 * plain text view. setupViews inflates the header and attaches the list's adapter. setupListeners
 * wires the header entries to their screens. Each onResume calls loadConversations, which reads
 * conversations from the IM SDK's conversation manager, keeps only one-to-one ones in the shared
 * conversations list, and tells the adapter to redraw. The adapter reads that same list on every
 * bind, so the list and the adapter's row count never drift apart.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.message.interaction.FetchLastMessageTypeKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.db.XMessageKt;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationItemHeaderBinding;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

/**
 * 消息页: the main screen's Message tab. Above the list, the system message, official notice and
 * interaction entries (the interaction entry opens the follows' or the square's list, by the newest notice's kind); below, the user's private conversations on the IM SDK, newest first; a conversation
 * opens the private chat at /tuichat/TUIC2CChatActivity.
 */
public final class ChatFragment extends BaseChatFragment<ConversationLayoutBinding, BaseViewModel> {

    /**
     * Set in setupViews; setupListeners dereferences it, so it relies on setupViews having run
     * first.
     */
    public ConversationItemHeaderBinding header;

    /**
     * Written only by loadConversations and read by the adapter by position, so it must be changed
     * before the adapter is notified.
     */
    public final List<V2TIMConversation> conversations = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is the only way to wrap the
            // row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            V2TIMMessage last = conversation.getLastMessage();
            // A missing last message gives an empty line; any non-text element shows a fixed
            // placeholder instead of its content.
            String lastText = last == null ? "" : last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? last.getTextElem().getText() : "[自定义消息]";
            // The count is shown only when positive, for example 3 unread gives "Name (3)" and 0
            // gives just "Name".
            String unread = conversation.getUnreadCount() > 0 ? " (" + conversation.getUnreadCount() + ")" : "";
            ((TextView) holder.itemView).setText(conversation.getShowName() + unread + "\n" + lastText);
            // The listener is replaced on every bind, so a recycled row always opens the
            // conversation it currently shows.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                    .withString("chatId", conversation.getUserID())
                    .withInt("chatType", V2TIMConversation.V2TIM_C2C)
                    .navigation());
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    };

    @Override
    public ConversationLayoutBinding createBinding() {
        return ConversationLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews(ConversationLayoutBinding binding) {
        // The root is passed only so the header's layout params resolve; attachToRoot is false
        // because the next line does the attaching.
        header = ConversationItemHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.getRoot(), false);
        // Index 0 places the header before the list inside the root.
        binding.getRoot().addView(header.getRoot(), 0);
        binding.conversationList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.conversationList.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        header.systemMessagePanel.setOnClickListener(v -> ARouter.getInstance().build("/module_message/SystemMessageActivity").navigation());
        header.officerPanel.setOnClickListener(v -> ARouter.getInstance().build("/module_message/NoticeMessageActivity").navigation());
        // the list of the newest interaction notice's kind: 0 the follows (type 17), 1 the square's likes and comments
        header.interactionPanel.setOnClickListener(v -> FetchLastMessageTypeKt.fetchLastMessageType(new ViewModelProvider(this).get(SystemMessageViewModel.class), new LiveRequestCallback<Integer>(this) {
            @Override
            public void onSuccessful(BaseResponse<Integer> response) {
                // A result of 0 opens the follows list; any other value opens the square's list.
                ARouter.getInstance().build("/module_message/InteractionMessageActivity")
                        .withInt("type", response.getData() == 0 ? XMessageKt.BUSINESS_TYPE_ATTENTION : XMessageKt.BUSINESS_TYPE_SQUARE).navigation();
            }
        }));
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the tab re-reads the conversations and shows
        // unread counts and last messages that changed elsewhere.
        loadConversations();
    }

    /** Reloads the private conversations (group conversations belong to rooms and stay out). */
    public void loadConversations() {
        // Asks for 100 conversations starting at position 0. Group conversations are then dropped,
        // so the list can hold fewer than 100 rows.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Cleared before refilling, so repeated reloads replace the rows instead of
                // appending duplicates.
                conversations.clear();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                        conversations.add(conversation);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // On failure the previous list and rows stay as they were.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
