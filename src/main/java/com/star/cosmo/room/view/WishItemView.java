/*
 * The constructor inflates the layout into the view, keeps its four children and starts in
 * DEFAULT. setGiftInfo queues the image load with Coil and sets the two texts at once.
 * setWishState records the state for getWishState and sets the button's visibility, label and
 * enabled flag. The listener given to setBtnOnClickListener stays on the button through every
 * state. Whether a tap gets through depends on the button being visible and enabled.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * One wish card: the gift's image, name and price, and the card's button, whose text and
 * enabled state follow the card's WishState.
 */
public class WishItemView extends LinearLayout {

    /** States of a wish card and of the claim card. */
    public enum WishState {
        DEFAULT, WISHING, FAILURE, SUCCESS, CLAIMED_ENABLE, CLAIMED_DISABLE, DISABLE_BTN
    }

    public final ImageView ivGift;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvBtn;
    private WishState wishState = WishState.DEFAULT;

    public WishItemView(Context context) {
        this(context, null);
    }

    public WishItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing true attaches the layout's views as children of this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.room_view_wish_item, this, true);
        ivGift = findViewById(R.id.iv_gift);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvBtn = findViewById(R.id.tv_wish_btn);
        // This makes a new card show the default label with an enabled, visible button.
        setWishState(WishState.DEFAULT);
    }

    public WishState getWishState() {
        return wishState;
    }

    public void setGiftInfo(String img, String price, String name) {
        // The request targets ivGift and is queued, so the image appears later, while the texts
        // below are set at once.
        ImageRequest request = new ImageRequest.Builder(ivGift.getContext()).data(img).target(ivGift).build();
        Coil.imageLoader(ivGift.getContext()).enqueue(request);
        tvPrice.setText(price);
        tvName.setText(name);
    }

    public void setBtnOnClickListener(View.OnClickListener listener) {
        tvBtn.setOnClickListener(listener);
    }

    public void setWishState(WishState state) {
        wishState = state;
        // Only DISABLE_BTN hides the button, and every other state makes it visible again.
        tvBtn.setVisibility(state == WishState.DISABLE_BTN ? GONE : VISIBLE);
        switch (state) {
            case WISHING:
                tvBtn.setText("许愿中");
                tvBtn.setEnabled(false);
                break;
            case FAILURE:
                tvBtn.setText("未实现");
                tvBtn.setEnabled(false);
                break;
            case SUCCESS:
                tvBtn.setText("已实现");
                tvBtn.setEnabled(false);
                break;
            case CLAIMED_ENABLE:
                tvBtn.setText("领取");
                tvBtn.setEnabled(true);
                break;
            case CLAIMED_DISABLE:
                tvBtn.setText("领取");
                tvBtn.setEnabled(false);
                break;
            // The label is left as it was, because the button is hidden.
            case DISABLE_BTN:
                tvBtn.setEnabled(false);
                break;
            // DEFAULT lands here and gets the enabled wish label.
            default:
                tvBtn.setText("许愿");
                tvBtn.setEnabled(true);
                break;
        }
    }
}
