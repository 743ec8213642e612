/*
 * The constructor adds seven children: three 28 dp avatar slots, a weighted spacer that takes the
 * leftover width, and three more slots pushed to the right end. setUsers walks indexes 0 to 2 of
 * both lists and binds each TopBoss to the slot with the same index, or empties that slot. Slots
 * start INVISIBLE and go back to INVISIBLE, not GONE, so each keeps its space and the two groups
 * never shift.
 */
package com.star.cosmo.room.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import java.util.List;

import app.pk.click.TopBossCallClick;
import app.pk.click.TopBossInvokeClick;
import app.weldarix.TopBossUserHandler;

/**
 * The PK top senders: three avatars of the blue side on the left, three of the red side on the
 * right. A tap on an avatar hands its TopBoss to the handler given with the users; a place with no
 * sender is hidden.
 */
public class PkBossView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    private final ImageView[] blueViews = new ImageView[3];
    private final ImageView[] redViews = new ImageView[3];

    public PkBossView(Context context) {
        this(context, null);
    }

    public PkBossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This converts 28 dp to pixels: 84 px at density 3.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            blueViews[i] = avatar(context, size);
            addView(blueViews[i]);
        }
        View gap = new View(context);
        // Zero width with weight 1 makes the spacer take all the row's leftover width.
        gap.setLayoutParams(new LayoutParams(0, 1, 1f));
        addView(gap);
        for (int i = 0; i < 3; i++) {
            redViews[i] = avatar(context, size);
            addView(redViews[i]);
        }
    }

    private static ImageView avatar(Context context, int size) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new LayoutParams(size, size));
        view.setVisibility(INVISIBLE);
        return view;
    }

    public void setUsers(List<?> blueUsers, List<?> redUsers, TopBossUserHandler handler) {
        for (int i = 0; i < 3; i++) {
            GiftMsg.TopBoss blue = boss(blueUsers, i);
            // Blue and red slots get different click classes, each built with the same handler and
            // that slot's TopBoss.
            bind(blueViews[i], blue, blue == null ? null : new TopBossCallClick(handler, blue));
            GiftMsg.TopBoss red = boss(redUsers, i);
            bind(redViews[i], red, red == null ? null : new TopBossInvokeClick(handler, red));
        }
    }

    private static GiftMsg.TopBoss boss(List<?> users, int index) {
        // A null or short list leaves the later slots empty: with two blue senders, the third blue
        // slot is hidden.
        if (users == null || index >= users.size()) return null;
        Object item = users.get(index);
        // An item of any other type counts as an empty place, so the lists may hold any objects.
        return item instanceof GiftMsg.TopBoss ? (GiftMsg.TopBoss) item : null;
    }

    private static void bind(ImageView view, GiftMsg.TopBoss boss, OnClickListener click) {
        if (boss == null) {
            view.setVisibility(INVISIBLE);
            // Clearing the listener keeps an earlier sender's TopBoss from staying attached to a
            // hidden slot.
            view.setOnClickListener(null);
            return;
        }
        view.setVisibility(VISIBLE);
        // Glide loads the avatar into the slot, cropped to a circle.
        Glide.with(view).load(boss.getAvatar()).circleCrop().into(view);
        view.setOnClickListener(click);
    }
}
