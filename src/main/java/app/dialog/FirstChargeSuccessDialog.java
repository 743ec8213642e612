/*
 * Displays the first-charge reward dialog. onCreateView drops the title bar and the window
 * background, inflates the layout, caches the diamond label and the icon, tag, price and name
 * views of each gift slot, and wires the close view. onStart then fills every cached view from
 * firstChargeBean; when the field is null, it first parses the bean back from the JSON in the
 * arguments. The gift slots read the gift list by index, 0 to 2.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.GsonUtils;

import com.star.cosmo.common.event.FirstChargeBean;

import java.util.List;

import top.symimi.mycy.R;

/**
 * Shows the first-charge reward: a diamond count and exactly three gift slots filled from
 * firstChargeBean.
 */
public final class FirstChargeSuccessDialog extends DialogFragment {

    public static final int DEFAULT_FLAG;
    /**
     * Set through Factory.create, which also keeps it in the arguments for a dialog the system
     * re-creates; when the dialog is built any other way it stays null and every field below
     * shows the text "null".
     */
    public FirstChargeBean firstChargeBean;
    /**
     * This and the twelve gift fields stay null until onCreateView assigns them. onStart skips any
     * that are still null.
     */
    public TextView diamondText;
    public ImageView gift1Icon;
    public TextView gift1Tag;
    public TextView gift1Price;
    public TextView gift1Name;
    public ImageView gift2Icon;
    public TextView gift2Tag;
    public TextView gift2Price;
    public TextView gift2Name;
    public ImageView gift3Icon;
    public TextView gift3Tag;
    public TextView gift3Price;
    public TextView gift3Name;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin's runtime check: a null inflater throws at once, naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // each use is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE. It must be requested before the window gets its
            // content, and onCreateView runs before the dialog's content view is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A ColorDrawable of color 0 is fully transparent, so only the layout's own
                // background shows.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        // With a null root, the layout's root layout_ attributes are not turned into LayoutParams
        // here. The returned view becomes the dialog's content.
        View inflate = inflater.inflate(R.layout.common_first_charge_success_dialog, null);
        // findViewById returns null for an id that is missing from the layout, and onStart's
        // checks then skip that view.
        this.diamondText = (TextView) inflate.findViewById(R.id.tv_diamond);
        this.gift1Icon = (ImageView) inflate.findViewById(R.id.iv_gift_img_1);
        this.gift1Tag = (TextView) inflate.findViewById(R.id.iv_gift_tag_1);
        this.gift1Price = (TextView) inflate.findViewById(R.id.tv_gift_price_1);
        this.gift1Name = (TextView) inflate.findViewById(R.id.tv_gift_name_1);
        this.gift2Icon = (ImageView) inflate.findViewById(R.id.iv_gift_img_2);
        this.gift2Tag = (TextView) inflate.findViewById(R.id.iv_gift_tag_2);
        this.gift2Price = (TextView) inflate.findViewById(R.id.tv_gift_price_2);
        this.gift2Name = (TextView) inflate.findViewById(R.id.tv_gift_name_2);
        this.gift3Icon = (ImageView) inflate.findViewById(R.id.iv_gift_img_3);
        this.gift3Tag = (TextView) inflate.findViewById(R.id.iv_gift_tag_3);
        this.gift3Price = (TextView) inflate.findViewById(R.id.tv_gift_price_3);
        this.gift3Name = (TextView) inflate.findViewById(R.id.tv_gift_name_3);
        // This view is used with no null check, so the layout must contain this id or the next
        // call throws.
        View view = inflate.findViewById(R.id.v_charge_close);
        // Type 0 routes the close click to dismiss in DialogClickHandler.
        final int i2 = 0;
        view.setOnClickListener(new DialogClickHandler(this, i2));
        return inflate;
    }

    /**
     * Views are filled in onStart, after onCreateView has assigned them, so the null checks on
     * each view only fail if the view was never inflated.
     */
    @Override
    public final void onStart() {
        // super.onStart shows the dialog; the views are filled after that.
        super.onStart();
        // Gson builds a new FirstChargeBean from the saved JSON. After re-creation the field
        // therefore holds a separate object parsed from the JSON, not the object that was passed
        // to create.
        if (this.firstChargeBean == null && getArguments() != null) {
            this.firstChargeBean = GsonUtils.fromJson(getArguments().getString("firstChargeBean"), FirstChargeBean.class);
        }
        // Example: a bean with diamond 50 shows "x50".
        TextView textView = this.diamondText;
        if (textView != null) {
            // With a missing bean this shows "xnull", because a null Integer is concatenated as
            // text.
            textView.setText("x" + (this.firstChargeBean != null ? Integer.valueOf(this.firstChargeBean.getDiamond()) : null));
        }
        // Example: if the first gift has days 30, this tag shows 30 followed by the fixed suffix.
        TextView textView2 = this.gift1Tag;
        if (textView2 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            Integer valueOf = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 0) {
                // get(0), get(1) and get(2) run only when the gift list holds that index; a
                // shorter list leaves the slot's value null.
                FirstChargeBean.Gift firstGift = giftList.get(0);
                if (firstGift != null) {
                    valueOf = firstGift.getDays();
                }
            }
            // Day count with the suffix; a missing gift gives "null" followed by the suffix.
            textView2.setText(valueOf + "\u5929");
        }
        // Slot 2 repeats slot 1's steps with index 1, guarded by size > 1. A list of two gifts
        // fills this tag and leaves slot 3's tag as "null" plus the suffix.
        TextView textView3 = this.gift2Tag;
        if (textView3 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            Integer valueOf = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 1) {
                FirstChargeBean.Gift gift = giftList.get(1);
                if (gift != null) {
                    valueOf = gift.getDays();
                }
            }
            textView3.setText(valueOf + "\u5929");
        }
        // Slot 3 needs at least three gifts (size > 2). Gifts beyond the third are ignored, since
        // no slot reads index 3 or higher.
        TextView textView4 = this.gift3Tag;
        if (textView4 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            Integer valueOf = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 2) {
                FirstChargeBean.Gift gift = giftList.get(2);
                if (gift != null) {
                    valueOf = gift.getDays();
                }
            }
            textView4.setText(valueOf + "\u5929");
        }
        // Slot 1's icon comes from gift 0's icon value and is loaded asynchronously into this
        // ImageView by Coil.
        ImageView imageView = this.gift1Icon;
        if (imageView != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String icon = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 0) {
                FirstChargeBean.Gift firstGift = giftList.get(0);
                if (firstGift != null) {
                    icon = firstGift.getIcon();
                }
            }
            // Loads the icon through the image loader; a null icon is passed to the request
            // unchanged.
            coil.ImageLoader loader = coil.Coil.imageLoader(imageView.getContext());
            // The request is built with this view's own context and targets this view, so Coil
            // sets the result on it when loading finishes.
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
            builder.data(icon);
            loader.enqueue(builder.target(imageView).build());
        }
        // Same steps for gift 1, guarded by size > 1.
        ImageView imageView2 = this.gift2Icon;
        if (imageView2 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            String icon = null;
            if (giftList != null && giftList.size() > 1) {
                FirstChargeBean.Gift gift = giftList.get(1);
                if (gift != null) {
                    icon = gift.getIcon();
                }
            }
            coil.ImageLoader loader = coil.Coil.imageLoader(imageView2.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView2.getContext());
            builder.data(icon);
            loader.enqueue(builder.target(imageView2).build());
        }
        // Same steps for gift 2, guarded by size > 2.
        ImageView imageView3 = this.gift3Icon;
        if (imageView3 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String icon = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 2) {
                FirstChargeBean.Gift gift = giftList.get(2);
                if (gift != null) {
                    icon = gift.getIcon();
                }
            }
            coil.ImageLoader loader = coil.Coil.imageLoader(imageView3.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView3.getContext());
            builder.data(icon);
            loader.enqueue(builder.target(imageView3).build());
        }
        // The price views show the gift's type_name value as given; no price is computed here.
        TextView textView5 = this.gift1Price;
        if (textView5 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String typeName = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 0) {
                FirstChargeBean.Gift gift = giftList.get(0);
                if (gift != null) {
                    typeName = gift.getType_name();
                }
            }
            // String.valueOf turns a null type name into the text "null", unlike the name fields
            // below, which pass null straight to setText.
            textView5.setText(String.valueOf(typeName));
        }
        // Slot 2's price view: the same conversion for index 1, guarded by size > 1. Slot 3 below
        // uses index 2.
        TextView textView6 = this.gift2Price;
        if (textView6 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String typeName = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 1) {
                FirstChargeBean.Gift gift = giftList.get(1);
                if (gift != null) {
                    typeName = gift.getType_name();
                }
            }
            textView6.setText(String.valueOf(typeName));
        }
        TextView textView7 = this.gift3Price;
        if (textView7 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String typeName = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 2) {
                FirstChargeBean.Gift gift = giftList.get(2);
                if (gift != null) {
                    typeName = gift.getType_name();
                }
            }
            textView7.setText(String.valueOf(typeName));
        }
        // Slot 1's name. TextView shows null text as empty, so a missing gift leaves this view
        // blank instead of showing "null".
        TextView textView8 = this.gift1Name;
        if (textView8 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String name = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 0) {
                FirstChargeBean.Gift gift = giftList.get(0);
                if (gift != null) {
                    name = gift.getName();
                }
            }
            textView8.setText(name);
        }
        // Same steps for gift 1's name, guarded by size > 1; slot 3 below uses index 2.
        TextView textView9 = this.gift2Name;
        if (textView9 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String name = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 1) {
                FirstChargeBean.Gift gift = giftList.get(1);
                if (gift != null) {
                    name = gift.getName();
                }
            }
            textView9.setText(name);
        }
        TextView textView10 = this.gift3Name;
        if (textView10 != null) {
            FirstChargeBean bean = this.firstChargeBean;
            String name = null;
            List<FirstChargeBean.Gift> giftList = bean != null ? bean.getGift_list() : null;
            if (giftList != null && giftList.size() > 2) {
                FirstChargeBean.Gift gift = giftList.get(2);
                if (gift != null) {
                    name = gift.getName();
                }
            }
            textView10.setText(name);
        }
    }

    /**
     * Only construction path that sets the bean; the bean is required and checked as non-null.
     */
    public static final class Factory {
        /**
         * Each call returns a new dialog that the caller still has to show.
         */
        public static FirstChargeSuccessDialog create(FirstChargeBean bean) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "firstChargeBean");
            FirstChargeSuccessDialog dialog = new FirstChargeSuccessDialog();
            dialog.firstChargeBean = bean;
            Bundle args = new Bundle();
            // The bean is serialised with Gson. onStart parses this same key back as
            // FirstChargeBean.class, so the bean's fields must survive a JSON round trip.
            args.putString("firstChargeBean", GsonUtils.toJson(bean));
            // The arguments are set before the fragment is added, which the Fragment API requires,
            // and they are kept when the system re-creates the dialog.
            dialog.setArguments(args);
            return dialog;
        }
    }
}
