// Stand-in for TUIKit's private (C2C) chat screen (com.tencent.qcloud.tuikit.tuichat.classicui.page.
// TUIC2CChatActivity), which is not served: a small working screen on the IM stand-in. It shows the
// peer's card (the app's MessageHeader1Holder) at the top of the list, then the conversation with the user named by the "chatId" extra (oldest first; titled "chatName", else their IM nickname), sends the typed text to
// them, and adds each message of the conversation the IM server sends while it is open; a gift message
// and a diamond transfer show in the app's own rows (GiftMessageHolder, LuckyMoneyMessageHolder), as TUIKit
// shows a custom message by its registered holder. A transfer tapped opens it (OpenLuckyMoneyDialog) for the
// receiver, its row shown again with the outcome the server marked in the message, or rolls it back
// (RollBackDialog) for the giver. The conversation is marked read when it opens and as messages come in.
// Its more-actions are the app's chat gift panel
// (GiftDialog: a sent gift goes to the peer as a GiftCustomMessage) and red packet (LuckyMoneyDialog).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lxj.xpopup.core.PopupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GiftCustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LuckyMoneyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.TransferDiamonds;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.LuckyMoneyMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageHeader1Holder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.GiftMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

@Route(path = "/tuichat/TUIC2CChatActivity")
public class TUIC2CChatActivity extends FragmentActivity {

    public String chatId;
    public TextView titleView;
    public LinearLayout messageList;
    public EditText input;
    public Button sendButton;
    public Button giftButton;
    public Button luckyMoneyButton;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg.getGroupID() == null && chatId.equals(msg.getUserID())) {
                addMessage(msg);
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        if (chatId == null) {
            chatId = "";
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setText(getIntent().hasExtra("chatName") ? getIntent().getStringExtra("chatName") : chatId);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("说点什么...");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(this);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        bar.addView(sendButton);
        giftButton = new Button(this);
        giftButton.setText("礼物");
        giftButton.setOnClickListener(v -> showGifts());
        bar.addView(giftButton);
        luckyMoneyButton = new Button(this);
        luckyMoneyButton.setText("红包");
        luckyMoneyButton.setOnClickListener(v -> showLuckyMoney());
        bar.addView(luckyMoneyButton);
        root.addView(bar);
        setContentView(root);

        if (!getIntent().hasExtra("chatName")) {
            // no name given: the peer's IM nickname, as TUIKit shows it
            V2TIMManager.getInstance().getUsersInfo(java.util.Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    String nickName = infos.isEmpty() ? null : infos.get(0).getNickName();
                    if (nickName != null && !nickName.isEmpty()) {
                        titleView.setText(nickName);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        // the peer's card heads the list, as TUIKit's message list shows its header holder (a RecyclerView row) above the messages
        android.view.View header = getLayoutInflater().inflate(top.symimi.mycy.R.layout.chat_message_header, null);
        header.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ChatInfo peer = new ChatInfo();
        peer.setId(chatId);
        peer.setChatName(titleView.getText().toString());
        new MessageHeader1Holder(header).setP2PBaseInfo(peer);
        messageList.addView(header);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        // the open chat has been read, as TUIKit marks it
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // History comes newest first.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    addMessage(messages.get(i));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void showGifts() {
        GiftDialog dialog = new GiftDialog(this, Integer.parseInt(chatId), gift -> {
            GiftCustomMessage custom = new GiftCustomMessage();
            custom.mGift = gift;
            sendMessage(V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(custom).getBytes()));
        });
        dialog.show();
    }

    private void showLuckyMoney() {
        ChatInfo info = new ChatInfo();
        info.setId(chatId);
        info.setChatName(titleView.getText().toString());
        LuckyMoneyDialog dialog = new LuckyMoneyDialog(this, info);
        PopupInfo popup = new PopupInfo();
        popup.isDestroyOnDismiss = true;
        dialog.popupInfo = popup;
        dialog.show();
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        sendMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    private void sendMessage(V2TIMMessage message) {
        V2TIMManager.getMessageManager().sendMessage(message, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                input.setText("");
                addMessage(sent);
            }

            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private void addMessage(V2TIMMessage msg) {
        TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
        if (bean instanceof GiftMessageBean) {
            GiftMessageHolder holder = new GiftMessageHolder(new FrameLayout(this));
            holder.layoutViews(bean, messageList.getChildCount());
            messageList.addView(holder.itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        if (bean instanceof LuckyMoneyMessageBean) {
            LuckyMoneyMessageHolder holder = new LuckyMoneyMessageHolder(new FrameLayout(this));
            ChatInfo info = new ChatInfo();
            info.setId(chatId);
            info.setChatName(titleView.getText().toString());
            holder.setChatInfo(info);
            holder.setOnItemClickListener((view, messageBean, isSelf) -> {
                TransferDiamonds transfer = ((LuckyMoneyMessageBean) messageBean).getTransferDiamondMessage().transfer_diamonds;
                if (isSelf) {
                    RollBackDialog dialog = new RollBackDialog();
                    dialog.setTNo(transfer.getTrade_no());
                    dialog.show(getSupportFragmentManager(), "RollBackDialog");
                    return;
                }
                OpenLuckyMoneyDialog dialog = new OpenLuckyMoneyDialog(this, transfer.getTrade_no(), messageBean.getNickName(),
                        String.valueOf(transfer.getAmount()), status -> {
                    // the server has marked the outcome in the message's cloud custom data: the row shows it again
                    holder.layoutViews(bean, 0);
                    return kotlin.Unit.INSTANCE;
                });
                PopupInfo popup = new PopupInfo();
                popup.isDestroyOnDismiss = true;
                dialog.popupInfo = popup;
                dialog.show();
            });
            holder.layoutViews(bean, messageList.getChildCount());
            messageList.addView(holder.itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        TextView row = new TextView(this);
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && msg.getTextElem() != null) {
            row.setText(msg.getTextElem().getText());
        } else {
            row.setText("[自定义消息]");
        }
        row.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        messageList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }
}
