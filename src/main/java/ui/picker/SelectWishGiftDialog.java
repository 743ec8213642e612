/*
 * Shows a bottom sheet for picking a wish gift and holds the callback given at construction.
 * onCreate builds the repository from the context and sets the sheet theme. onCreateView inflates
 * the layout and keeps its binding, and onViewCreated reads that binding to add click handlers,
 * attach an empty GiftListAdapter with an item-click listener, and start LoadGiftsJob in the
 * fragment's lifecycle scope. The order matters: onViewCreated fails on a null binding or adapter,
 * so onCreateView must have run and the adapter must be assigned before it is attached.
 */
package ui.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.business.ui.ItemClickListener;
import app.click.DialogClickListener;
import app.databinding.SearchBaseBinding;
import app.guild.GuildActionClickListener2;
import app.profile.ViewBindingInflater;
import app.room.dialog.RoomCommonRepository;
import app.room.ui.GiftListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import room.create.WishGiftAdder;

import top.symimi.mycy.R;

import kotlin.Unit;

public final class SelectWishGiftDialog extends BottomSheetDialogFragment {
  /**
   * Assigned in onViewCreated, and also used there as a BaseQuickAdapter for item clicks.
   */
  public GiftListAdapter adapter;

  /**
   * Set only in onCreateView; each read in onViewCreated checks it for null first.
   */
  public SearchBaseBinding binding;

  /**
   * Built from requireContext() in onCreate, so it stays null until that callback runs.
   */
  public RoomCommonRepository dialogAdapter;

  public GiftListBean.GiftListBeanItem selectedGift;

  /**
   * Final and set once from the WishGiftAdder passed to the constructor, which therefore has to be
   * a Function1 over gift items.
   */
  public final Function1<? super GiftListBean.GiftListBeanItem, Unit> onGiftSelected;

  public static final int STYLE_DEFAULT = 0;

  public SelectWishGiftDialog(WishGiftAdder onGiftSelected) {
    this.onGiftSelected = onGiftSelected;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    this.dialogAdapter = new RoomCommonRepository(context);
    // Style 0 is DialogFragment.STYLE_NORMAL; the theme only affects a dialog created after this
    // call, so it has to stay in onCreate before onCreateDialog runs.
    this.setStyle(0, R.style.room_emoji_AppBottomSheet);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    SearchBaseBinding searchBaseBinding = (SearchBaseBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_select_wish_gift_dialog, container, "inflate(inflater, R.layo\u2026dialog, container, false)");
    this.binding = searchBaseBinding;
    // The field is set before the root is returned, because onViewCreated reads the binding from
    // the field, not from a local.
    return searchBaseBinding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    SearchBaseBinding searchBaseBinding = this.binding;
    // binding is set in onCreateView, so reaching null here throws through Intrinsics.throwUninitializedPropertyAccessException.
    if (searchBaseBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The image view and the text view each get a listener built from this fragment and the
    // argument 1.
    GuildActionClickListener2 guildActionClickListener2 = new GuildActionClickListener2(this, 1);
    searchBaseBinding.imageView.setOnClickListener(guildActionClickListener2);
    searchBaseBinding = this.binding;
    if (searchBaseBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DialogClickListener dialogClickListener = new DialogClickListener(this, 1);
    searchBaseBinding.textView.setOnClickListener(dialogClickListener);
    // Starts with an empty list, so the RecyclerView has an adapter before any gift data exists.
    this.adapter = new GiftListAdapter(new ArrayList<>());
    searchBaseBinding = this.binding;
    if (searchBaseBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView recyclerView = searchBaseBinding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
    GiftListAdapter giftListAdapter = this.adapter;
    if (giftListAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    recyclerView.setAdapter(giftListAdapter);
    // Assigning to BaseQuickAdapter compiles only because GiftListAdapter extends it; item clicks
    // go to an ItemClickListener built from this fragment and 1.
    BaseQuickAdapter quickAdapter = this.adapter;
    if (quickAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    quickAdapter.setOnItemClickListener(new ItemClickListener(this, 1));
    // Launched last, after the adapter is attached, in the fragment's lifecycleScope, so the job
    // is cancelled when the fragment's lifecycle is destroyed; it gets this fragment and a null
    // second argument.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadGiftsJob(this, null));
  }
}
