/*
 * Binds a diamond-transfer message into a row and routes taps on its image. Each bind first resets
 * the bubble background, the padding and both status views. It then shows the amount from the
 * message's transfer data and reads a status string from the message's cloud custom data JSON,
 * which picks the label, the result line and the overlay. The click listener captures that status,
 * so a tap on a received, expired or withdrawn transfer only shows a toast, and any other status
 * passes the tap to the item click listener. setChatInfo must be called before a received
 * self-sent message is bound, because its result line uses the chat name.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LuckyMoneyMessageBean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

public class LuckyMoneyMessageHolder extends MessageContentHolder {
    public static final String TAG = "LuckyMoneyMessageHolder";

    private TextView mTvAmount;
    private TextView mTvDesc;
    private TextView mTvResult;
    private ImageView mIvLucky;
    private ImageView mIvDisable;

    private ChatInfo chatInfo;

    public LuckyMoneyMessageHolder(View itemView) {
        super(itemView);
        mTvAmount = itemView.findViewById(R.id.tv_amount);
        mTvDesc = itemView.findViewById(R.id.tv_desc);
        mTvResult = itemView.findViewById(R.id.tv_result);
        mIvLucky = itemView.findViewById(R.id.iv_lucky_money);
        mIvDisable = itemView.findViewById(R.id.iv_disable);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_lucky_money;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof LuckyMoneyMessageBean)) {
            return;
        }
        // Drops the bubble background and padding on every bind, so the image fills the message
        // area.
        msgArea.setBackgroundColor(Color.TRANSPARENT);
        msgArea.setPadding(0, 0, 0, 0);
        // Reset here because rows are recycled, and only the status branches below turn these
        // views back on.
        mIvDisable.setVisibility(View.GONE);
        mTvResult.setVisibility(View.GONE);
        LuckyMoneyMessageBean bean = (LuckyMoneyMessageBean) msg;
        int amount = bean.getTransferDiamondMessage().transfer_diamonds.getAmount();
        // A zero or negative amount leaves the amount text from the previous bind in place.
        if (amount > 0) {
            mTvAmount.setText("赠送" + amount + "钻石");
        }
        if (!msg.isSelf()) {
            mTvDesc.setText("请查收");
        } else {
            mTvDesc.setText("");
        }
        LogUtils.a(GsonUtils.toJson(bean.getTransferDiamondMessage()));
        String cloudCustomData = bean.getV2TIMMessage().getCloudCustomData();
        LogUtils.a(cloudCustomData);
        // Stays empty if the custom data is not valid JSON or has no status field, because
        // getString then throws into the catch. In that case the overlay stays hidden and taps are
        // forwarded.
        String finalStatus = "";
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomData);
            String status = jsonObject.getString("status");
            finalStatus = status;
            if (status.equals("received")) {
                mTvDesc.setText("已领取");
                if (msg.isSelf()) {
                    // 自己发送的
                    msg.getV2TIMMessage();
                    // Reads chatInfo, which is only set through setChatInfo, and uses the chat
                    // name as the one who claimed the diamonds.
                    mTvResult.setText(chatInfo.getChatName() + "领取了你赠送的钻石");
                } else {
                    mTvResult.setText("你领取了" + msg.getNickName() + "赠送的钻石");
                }
                mIvDisable.setVisibility(View.VISIBLE);
                mTvResult.setVisibility(View.VISIBLE);
            } else if (status.equals("expired")) {
                mTvDesc.setText("已过期");
                mIvDisable.setVisibility(View.VISIBLE);
            } else if (status.equals("rollback")) {
                mTvDesc.setText("已撤回");
                mIvDisable.setVisibility(View.VISIBLE);
            } else {
                mIvDisable.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The status is copied to a variable that is never reassigned, so the lambda can capture
        // it.
        String finalStatus1 = finalStatus;
        // Each bind sets a new listener that replaces the last one, so a recycled row never acts
        // on an older message's status.
        mIvLucky.setOnClickListener(v -> {
            if (finalStatus1.equals("received")) {
                ToastUtils.show("红包已经领取");
            } else if (finalStatus1.equals("expired")) {
                ToastUtils.show("红包已过期");
            } else if (finalStatus1.equals("rollback")) {
                ToastUtils.show("红包已撤回");
            } else {
                // The boolean tells the listener whether the current user sent the transfer.
                if (msg.isSelf()) {
                    onItemClickListener.onLuckyMoneyClick(v, msg, true);
                } else {
                    onItemClickListener.onLuckyMoneyClick(v, msg, false);
                }
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}
