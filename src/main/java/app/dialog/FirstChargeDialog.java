/*
 * Shows three first-charge packages and the three gifts of the chosen one in a title-less dialog
 * with a transparent window background. onCreateView binds every view to a field, hooks the three
 * package icons to ChargeItemClickListener with slot indexes 0 to 2, the close view to
 * DispatchClickListener and the charge-now view to ActionClickListener kind 0, which hands
 * selectedItem to listener. charges must be set before the view is created and listener before
 * charge-now is tapped. updateViews paints the selected package's diamonds and gifts, and
 * onCreateView then marks slot 1 as chosen and writes the three package amounts.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.bean.FirstCharge;

import java.util.List;

import top.symimi.mycy.R;

/** Dialog showing the first-recharge packages and the gifts of the selected one. */
public final class FirstChargeDialog extends DialogFragment {

  /**
   * Callback for the charge-now button; ActionClickListener kind 0 calls it with selectedItem.
   */
  public interface ChargeListener {

    void onChargeSelected(FirstCharge.FirstChargeItem firstChargeItem);
  }

  /**
   * DEFAULT_POSITION is 0, the same index selectedItem starts from.
   */
  public static final int DEFAULT_POSITION = 0;

  /**
   * Package slots 1 to 3 pair with charges indexes 0 to 2; each field stays null if its id is
   * missing from the layout, and every use in this class checks for that.
   */
  public ImageView chargeIcon1;
  public ImageView chargeIcon2;
  public ImageView chargeIcon3;

  /**
   * Amount texts, filled once in onCreateView from each package's recharge amount.
   */
  public TextView chargeAmount1;
  public TextView chargeAmount2;
  public TextView chargeAmount3;

  /**
   * Second text line of each package slot, recolored together with the amount.
   */
  public TextView chargeLabel1;
  public TextView chargeLabel2;
  public TextView chargeLabel3;

  /**
   * Read by index 0 to 2 in onCreateView, so it has to be set before the view is created.
   */
  public FirstCharge charges;
  /**
   * May stay null, in which case the charge-now click does nothing.
   */
  public ChargeListener listener;

  /**
   * Package whose diamonds and gifts updateViews shows; starts as charges index 0, or null when
   * charges was not set.
   */
  public FirstCharge.FirstChargeItem selectedItem;

  public TextView diamondCount;

  /**
   * Gift slots 1 to 3 show entries 0 to 2 of the selected package's gift list.
   */
  public ImageView giftIcon1;
  public ImageView giftIcon2;
  public ImageView giftIcon3;

  public TextView giftName1;
  public TextView giftName2;
  public TextView giftName3;
  public TextView chargeNowButton;

  /**
   * giftDays shows a gift's days and giftType its type name, though they are bound to the tag and
   * price ids.
   */
  public TextView giftDays1;
  public TextView giftDays2;
  public TextView giftDays3;
  public TextView giftType1;
  public TextView giftType2;
  public TextView giftType3;
  public View closeButton;

  /**
   * Called by the fragment framework when the view is created; builds the whole screen from
   * charges and returns the inflated root.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    // requestWindowFeature only takes effect before the window gets its content, which
    // DialogFragment sets after onCreateView returns, so it comes first.
    Dialog dialog = getDialog();
    if (dialog != null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Dialog dialog2 = getDialog();
    if (dialog2 != null) {
      Window window = dialog2.getWindow();
      // ColorDrawable(0) is fully transparent, so the window background no longer shows behind the
      // layout.
      if (window != null) window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
    }
    // With a null parent, layout_ attributes on the layout's root are ignored, and the view is
    // returned to the framework rather than attached here.
    View root = inflater.inflate(R.layout.common_first_charge_dialog, null);
    chargeIcon1 = root.findViewById(R.id.iv_charge_1);
    chargeIcon2 = root.findViewById(R.id.iv_charge_2);
    chargeIcon3 = root.findViewById(R.id.iv_charge_3);
    chargeAmount1 = root.findViewById(R.id.tv_charge_1);
    chargeAmount2 = root.findViewById(R.id.tv_charge_2);
    chargeAmount3 = root.findViewById(R.id.tv_charge_3);
    chargeLabel1 = root.findViewById(R.id.tv_charge_1_2);
    chargeLabel2 = root.findViewById(R.id.tv_charge_2_2);
    chargeLabel3 = root.findViewById(R.id.tv_charge_3_2);
    diamondCount = root.findViewById(R.id.tv_diamond);
    giftIcon1 = root.findViewById(R.id.iv_gift_img_1);
    giftDays1 = root.findViewById(R.id.iv_gift_tag_1);
    giftType1 = root.findViewById(R.id.tv_gift_price_1);
    giftName1 = root.findViewById(R.id.tv_gift_name_1);
    giftIcon2 = root.findViewById(R.id.iv_gift_img_2);
    giftDays2 = root.findViewById(R.id.iv_gift_tag_2);
    giftType2 = root.findViewById(R.id.tv_gift_price_2);
    giftName2 = root.findViewById(R.id.tv_gift_name_2);
    giftIcon3 = root.findViewById(R.id.iv_gift_img_3);
    giftDays3 = root.findViewById(R.id.iv_gift_tag_3);
    giftType3 = root.findViewById(R.id.tv_gift_price_3);
    giftName3 = root.findViewById(R.id.tv_gift_name_3);
    chargeNowButton = root.findViewById(R.id.v_charge_now);
    closeButton = root.findViewById(R.id.v_charge_close);

    View view = chargeIcon1;
    // The index passed with each package icon is its slot, 0 to 2; close and charge-now get their
    // own listeners.
    if (view != null) view.setOnClickListener(new ChargeItemClickListener(this, 0));
    View view2 = chargeIcon2;
    if (view2 != null) view2.setOnClickListener(new ChargeItemClickListener(this, 1));
    View view3 = chargeIcon3;
    if (view3 != null) view3.setOnClickListener(new ChargeItemClickListener(this, 2));
    View view4 = closeButton;
    if (view4 != null) view4.setOnClickListener(new DispatchClickListener(this, 0));
    View view5 = chargeNowButton;
    if (view5 != null) view5.setOnClickListener(new ActionClickListener(this, 0));
    // Selection and updateViews must run before the slot-1 highlight below, because updateViews
    // resets all three icons and colors to their default look.
    selectedItem = charges != null ? charges.get(0) : null;
    updateViews();
    // Marks slot 1 as the current choice, matching selectedItem being charges index 0.
    Integer num = R.mipmap.common_first_charge_select;
    ImageView imageView = chargeIcon1;
    if (imageView != null) {
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
      builder.data(num);
      imageLoader.enqueue(builder.target(imageView).build());
    }
    TextView textView = chargeAmount1;
    if (textView != null) textView.setTextColor(Color.parseColor(""));
    TextView textView2 = chargeLabel1;
    if (textView2 != null) textView2.setTextColor(Color.parseColor(""));
    Integer num2 = null;
    TextView textView3 = chargeAmount1;
    if (textView3 != null) {
      FirstCharge firstCharge = charges;
      FirstCharge.FirstChargeItem item = firstCharge != null ? firstCharge.get(0) : null;
      // Each amount is looked up on its own and converted to text by string concatenation; the
      // third slot does the same through num2.
      textView3.setText((item != null ? item.getRecharge_amount() : null) + "");
    }
    TextView textView4 = chargeAmount2;
    if (textView4 != null) {
      FirstCharge firstCharge2 = charges;
      FirstCharge.FirstChargeItem item2 = firstCharge2 != null ? firstCharge2.get(1) : null;
      textView4.setText((item2 != null ? item2.getRecharge_amount() : null) + "");
    }
    TextView textView5 = chargeAmount3;
    if (textView5 != null) {
      FirstCharge firstCharge3 = charges;
      if (firstCharge3 != null) {
        FirstCharge.FirstChargeItem item3 = firstCharge3.get(2);
        if (item3 != null) {
          num2 = item3.getRecharge_amount();
        }
      }
      textView5.setText(num2 + "");
    }

    // The root returned here becomes the dialog's content view.
    return root;
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
  }

  /** Resets the package icons and colors, then shows the diamonds and gifts of the selected item. */
  public final void updateViews() {
    // All three package icons get the default image first, so only the slot a caller highlights
    // afterwards stands out; loads are queued through Coil and finish asynchronously.
    Integer num = R.mipmap.common_first_charge_default;
    ImageView imageView = chargeIcon1;
    if (imageView != null) {
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
      builder.data(num);
      imageLoader.enqueue(builder.target(imageView).build());
    }
    ImageView imageView2 = chargeIcon2;
    if (imageView2 != null) {
      coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
      coil.request.ImageRequest.Builder builder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
      builder2.data(num);
      imageLoader2.enqueue(builder2.target(imageView2).build());
    }
    ImageView imageView3 = chargeIcon3;
    if (imageView3 != null) {
      coil.ImageLoader imageLoader3 = coil.Coil.imageLoader(imageView3.getContext());
      coil.request.ImageRequest.Builder builder3 = new coil.request.ImageRequest.Builder(imageView3.getContext());
      builder3.data(num);
      imageLoader3.enqueue(builder3.target(imageView3).build());
    }
    // Resets the amount and label colors of all six texts, undoing any earlier highlight.
    TextView textView = chargeAmount1;
    if (textView != null) textView.setTextColor(Color.parseColor(""));
    TextView textView2 = chargeAmount2;
    if (textView2 != null) textView2.setTextColor(Color.parseColor(""));
    TextView textView3 = chargeAmount3;
    if (textView3 != null) textView3.setTextColor(Color.parseColor(""));
    TextView textView4 = chargeLabel1;
    if (textView4 != null) textView4.setTextColor(Color.parseColor(""));
    TextView textView5 = chargeLabel2;
    if (textView5 != null) textView5.setTextColor(Color.parseColor(""));
    TextView textView6 = chargeLabel3;
    if (textView6 != null) textView6.setTextColor(Color.parseColor(""));
    TextView textView7 = diamondCount;
    if (textView7 != null) {
      FirstCharge.FirstChargeItem firstChargeItem = selectedItem;
      // The diamond count is boxed so the conditional can yield null when no item is selected
      // instead of unboxing it.
      textView7.setText("" + (firstChargeItem != null ? Integer.valueOf(firstChargeItem.getDiamond()) : null));
    }
    TextView textView8 = giftDays1;
    // Gift slots read indexes 0, 1 and 2 of gift_list, so a selected package with fewer than three
    // gifts makes List.get throw IndexOutOfBoundsException; a null item or null list is passed on
    // as null instead.
    if (textView8 != null) {
      FirstCharge.FirstChargeItem firstChargeItem2 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list = firstChargeItem2 != null ? firstChargeItem2.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift = gift_list != null ? gift_list.get(0) : null;
      textView8.setText((gift != null ? gift.getDays() : null) + "");
    }
    TextView textView9 = giftDays2;
    if (textView9 != null) {
      FirstCharge.FirstChargeItem firstChargeItem3 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list2 = firstChargeItem3 != null ? firstChargeItem3.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift2 = gift_list2 != null ? gift_list2.get(1) : null;
      textView9.setText((gift2 != null ? gift2.getDays() : null) + "");
    }
    TextView textView10 = giftDays3;
    if (textView10 != null) {
      FirstCharge.FirstChargeItem firstChargeItem4 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list3 = firstChargeItem4 != null ? firstChargeItem4.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift3 = gift_list3 != null ? gift_list3.get(2) : null;
      textView10.setText((gift3 != null ? gift3.getDays() : null) + "");
    }
    ImageView imageView4 = giftIcon1;
    if (imageView4 != null) {
      FirstCharge.FirstChargeItem firstChargeItem5 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list4 = firstChargeItem5 != null ? firstChargeItem5.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift4 = gift_list4 != null ? gift_list4.get(0) : null;
      // A null icon is still handed to Coil, so the request is queued either way.
      String icon = gift4 != null ? gift4.getIcon() : null;
      coil.ImageLoader imageLoader4 = coil.Coil.imageLoader(imageView4.getContext());
      coil.request.ImageRequest.Builder builder4 = new coil.request.ImageRequest.Builder(imageView4.getContext());
      builder4.data(icon);
      imageLoader4.enqueue(builder4.target(imageView4).build());
    }
    ImageView imageView5 = giftIcon2;
    if (imageView5 != null) {
      FirstCharge.FirstChargeItem firstChargeItem6 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list5 = firstChargeItem6 != null ? firstChargeItem6.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift5 = gift_list5 != null ? gift_list5.get(1) : null;
      String icon2 = gift5 != null ? gift5.getIcon() : null;
      coil.ImageLoader imageLoader5 = coil.Coil.imageLoader(imageView5.getContext());
      coil.request.ImageRequest.Builder builder5 = new coil.request.ImageRequest.Builder(imageView5.getContext());
      builder5.data(icon2);
      imageLoader5.enqueue(builder5.target(imageView5).build());
    }
    ImageView imageView6 = giftIcon3;
    if (imageView6 != null) {
      FirstCharge.FirstChargeItem firstChargeItem7 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list6 = firstChargeItem7 != null ? firstChargeItem7.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift6 = gift_list6 != null ? gift_list6.get(2) : null;
      String icon3 = gift6 != null ? gift6.getIcon() : null;
      coil.ImageLoader imageLoader6 = coil.Coil.imageLoader(imageView6.getContext());
      coil.request.ImageRequest.Builder builder6 = new coil.request.ImageRequest.Builder(imageView6.getContext());
      builder6.data(icon3);
      imageLoader6.enqueue(builder6.target(imageView6).build());
    }
    TextView textView11 = giftType1;
    if (textView11 != null) {
      FirstCharge.FirstChargeItem firstChargeItem8 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list7 = firstChargeItem8 != null ? firstChargeItem8.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift7 = gift_list7 != null ? gift_list7.get(0) : null;
      String type_name = gift7 != null ? gift7.getType_name() : null;
      textView11.setText(String.valueOf(type_name));
    }
    TextView textView12 = giftType2;
    if (textView12 != null) {
      FirstCharge.FirstChargeItem firstChargeItem9 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list8 = firstChargeItem9 != null ? firstChargeItem9.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift8 = gift_list8 != null ? gift_list8.get(1) : null;
      String type_name2 = gift8 != null ? gift8.getType_name() : null;
      textView12.setText(String.valueOf(type_name2));
    }
    TextView textView13 = giftType3;
    if (textView13 != null) {
      FirstCharge.FirstChargeItem firstChargeItem10 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list9 = firstChargeItem10 != null ? firstChargeItem10.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift9 = gift_list9 != null ? gift_list9.get(2) : null;
      String type_name3 = gift9 != null ? gift9.getType_name() : null;
      textView13.setText(String.valueOf(type_name3));
    }
    TextView textView14 = giftName1;
    if (textView14 != null) {
      FirstCharge.FirstChargeItem firstChargeItem11 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list10 = firstChargeItem11 != null ? firstChargeItem11.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift10 = gift_list10 != null ? gift_list10.get(0) : null;
      // A null name reaches setText as null, which a TextView shows as empty text.
      textView14.setText(gift10 != null ? gift10.getName() : null);
    }
    TextView textView15 = giftName2;
    if (textView15 != null) {
      FirstCharge.FirstChargeItem firstChargeItem12 = selectedItem;
      List<FirstCharge.FirstChargeItem.Gift> gift_list11 = firstChargeItem12 != null ? firstChargeItem12.getGift_list() : null;
      FirstCharge.FirstChargeItem.Gift gift11 = gift_list11 != null ? gift_list11.get(1) : null;
      textView15.setText(gift11 != null ? gift11.getName() : null);
    }
    TextView textView16 = giftName3;
    // The third name slot returns early when its view is missing; it is the last step, so nothing
    // is skipped.
    if (textView16 == null) {
      return;
    }
    FirstCharge.FirstChargeItem firstChargeItem13 = selectedItem;
    List<FirstCharge.FirstChargeItem.Gift> gift_list12 = firstChargeItem13 != null ? firstChargeItem13.getGift_list() : null;
    FirstCharge.FirstChargeItem.Gift gift12 = gift_list12 != null ? gift_list12.get(2) : null;
    textView16.setText(gift12 != null ? gift12.getName() : null);
  }
}
