package com.star.cosmo.room.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.cosmo.common.view.PrettyNumLabel;

import app.dialog.ClickHandler;
import app.dialog.ClickRouter;
import app.dialog.GenericClickListener;
import coil.Coil;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * Title bar of a room screen: back, the room's cover, name, category and number, the follow
 * button (hidden for the room's owner), the three top contributors (opening the ranks) and the
 * menu. Its clicks go to {@link #listener}.
 */
public class LiveTitleView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_ID = 0;

    public interface ActionListener {
        void onBackClick();

        void onFollowClick();

        void onMenuClick();

        void onRankClick();

        void onAvatarClick();
    }

    public ActionListener listener;
    private final ImageView ivCover;
    private final TextView tvRoomName;
    private final TextView tvCategory;
    private final PrettyNumLabel roomNumber;
    private final TextView tvFollow;
    private final ImageView[] topAvatars;

    public LiveTitleView(Context context) {
        this(context, null);
    }

    public LiveTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_live_title, this, true);
        ivCover = findViewById(R.id.iv_room_cover);
        tvRoomName = findViewById(R.id.tv_room_name);
        tvCategory = findViewById(R.id.tv_room_category);
        roomNumber = findViewById(R.id.pnl_room_number);
        tvFollow = findViewById(R.id.tv_follow);
        topAvatars = new ImageView[]{findViewById(R.id.iv_top1), findViewById(R.id.iv_top2), findViewById(R.id.iv_top3)};
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (listener != null) listener.onBackClick();
        });
        tvFollow.setOnClickListener(new ClickRouter(this, 4));
        // The room fragments' listeners open the room menu (config dialog or room drawer) from
        // onRankClick and the rank screen from onMenuClick.
        findViewById(R.id.iv_menu).setOnClickListener(new GenericClickListener(this, 3));
        findViewById(R.id.ll_top_avatars).setOnClickListener(new ClickHandler(this, 4));
        ivCover.setOnClickListener(v -> {
            if (listener != null) listener.onAvatarClick();
        });
    }

    /** The room's owner does not follow their own room. */
    public void setFromRoomOwner(boolean fromOwner) {
        tvFollow.setVisibility(fromOwner ? View.GONE : View.VISIBLE);
    }

    public void setRoomInfo(String name, String category, String coverUrl, String number, boolean isPrettyNumber) {
        tvRoomName.setText(name);
        tvCategory.setText(category);
        tvCategory.setVisibility(category == null || category.isEmpty() ? View.GONE : View.VISIBLE);
        roomNumber.updateLabel(number, isPrettyNumber, 10, 0xFFFFFFFF);
        load(ivCover, coverUrl);
    }

    /** The avatars of the room's three top contributors; an empty url hides its place. */
    public void setTopAvatars(String first, String second, String third) {
        String[] urls = {first, second, third};
        for (int i = 0; i < topAvatars.length; i++) {
            boolean show = urls[i] != null && !urls[i].isEmpty();
            topAvatars[i].setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) load(topAvatars[i], urls[i]);
        }
    }

    public TextView getFollow() {
        return tvFollow;
    }

    private static void load(ImageView view, String url) {
        if (url == null || url.isEmpty()) return;
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
    }
}
