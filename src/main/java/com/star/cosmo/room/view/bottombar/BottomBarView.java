package com.star.cosmo.room.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.home.BottomBarClickListener;
import app.rank.OnClickDispatcher;
import app.room.dialog.ActionClickListener2;
import app.room.dialog.RoomClickListener;
import app.room.listeners.ActionClickListener;
import app.room.listeners.RoomDialogClickListener;
import app.room.listeners.RoomMiscClickListener;
import app.room.listeners.RoomSettingsClickListener;
import toast.ToastUtils;
import top.symimi.mycy.R;

/**
 * Bottom bar of a room screen: the chat input and emoji (only while the room's public chat is
 * open), the mic switch, the mic queue, private chats with their unread count, gifts, the world
 * message switch and minimise. Its clicks go to {@link #listener}.
 */
public class BottomBarView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public interface BottomBarListener {
        /** The gift button. */
        void onEmojiClick();

        /** The mic queue button. */
        void onGiftClick();

        /** The chat input; the flag tells whether the world button is showing (world screen tab). */
        void onMicToggle(boolean worldShown);

        /** The emoji button; the flag tells whether the world button is showing (world screen tab). */
        void onSortMicToggle(boolean worldShown);

        /** The mic switch. */
        void onEnterRoom();

        void onChatClick();

        void onMinimizeClick();
    }

    /** Told when the world message switch is clicked. */
    public interface Callback {
        void onButtonClick();
    }

    public BottomBarListener listener;
    public Callback callback;
    private final TextView tvEnter;
    private final View ivEmoji;
    private final View ivMic;
    private final View ivSortMic;
    private final View ivGlobal;
    private final TextView tvUnReadCount;
    private boolean enterEnabled = true;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_bottom_bar, this, true);
        tvEnter = findViewById(R.id.tv_enter);
        ivEmoji = findViewById(R.id.iv_emoji);
        ivMic = findViewById(R.id.iv_mic);
        ivSortMic = findViewById(R.id.iv_sort_mic);
        ivGlobal = findViewById(R.id.iv_global);
        tvUnReadCount = findViewById(R.id.tv_un_read_count);
        tvEnter.setOnClickListener(new OnClickDispatcher(this, 3));
        ivEmoji.setOnClickListener(v -> {
            if (!enterEnabled) {
                onEnterDisabledClick(v);
            } else if (listener != null) {
                listener.onSortMicToggle(ivGlobal.getVisibility() == View.VISIBLE);
            }
        });
        ivMic.setOnClickListener(new RoomMiscClickListener(this, 5));
        ivSortMic.setOnClickListener(v -> {
            if (listener != null) listener.onGiftClick();
        });
        findViewById(R.id.iv_gift).setOnClickListener(new RoomClickListener(this, 3));
        findViewById(R.id.fl_chat).setOnClickListener(new ActionClickListener2(this, 3));
        findViewById(R.id.iv_minimize).setOnClickListener(new RoomDialogClickListener(this, 4));
        ivGlobal.setOnClickListener(new ActionClickListener(this, 4));
    }

    /** A click on the chat input while the room's public chat is closed. */
    public static void onEnterDisabledClick(View view) {
        ToastUtils.show(view.getContext().getString(R.string.room_public_chat_closed));
    }

    /** Whether the room's public chat is open (the input then takes text). */
    public void setEnterStatus(boolean enabled) {
        enterEnabled = enabled;
        tvEnter.setOnClickListener(enabled ? new RoomSettingsClickListener(this, 5) : new BottomBarClickListener(1));
        tvEnter.setText(enabled ? R.string.room_bottom_enter_hint : R.string.room_public_chat_closed);
    }

    /** The public-chat button; the mic toggle reports whether it is showing. */
    public View getGlobalView() {
        return ivGlobal;
    }

    public void setGlobalVisible(boolean visible) {
        ivGlobal.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the local mic as muted or open. */
    public void setMicMuted(boolean muted) {
        ivMic.setSelected(!muted);
    }

    public View getMuteBtn() {
        return ivMic;
    }

    public View getSortMicBtn() {
        return ivSortMic;
    }

    /** Unread private messages; 0 hides the count. */
    public void setUnReadCount(int count) {
        tvUnReadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvUnReadCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** The answer to the microphone request of the mic switch: a granted request ("success") goes on to the switch. */
    public static final class SuccessHandler implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
        private final BottomBarView bar;

        public SuccessHandler(BottomBarView bar) {
            this.bar = bar;
        }

        @Override
        public kotlin.Unit invoke(String result) {
            if ("success".equals(result) && bar.listener != null) {
                bar.listener.onEnterRoom();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
