/*
 * Lets the user pick one room type from up to six fixed slots and hands the chosen RoomType to a
 * listener on confirm. roomTypes must be set before the view is created, and the slots are filled
 * in list order. Tapping a slot highlights it and stores its text in selectedRoomTypeName. Confirm
 * then finds the first RoomType whose name equals that text. The item views are gathered lazily
 * from the binding, so they can only be read after onCreateView has built it.
 */
package com.star.cosmo.mine.ui.guild;

import app.binding.GuildTypeBinding;
import views.ViewUtils;
import kotlin.collections.CollectionsKt;
import views.ViewFinder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.bean.RoomType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import top.symimi.mycy.R;

public final class GuildTypeDialog extends DialogFragment {
	public ArrayList<RoomType> roomTypes;
	/**
	 * Used as the selection when confirm is tapped without tapping any slot; confirm throws unless
	 * some room type has exactly this name.
	 */
	public String selectedRoomTypeName = "搭子";
	public RoomTypeListener listener;
	public static final int NO_SELECTION = 0;

	public interface RoomTypeListener {
		void onRoomTypeSelected(RoomType roomType);
	}

	/**
	 * The first getValue reads binding, so it must come after onCreateView; the list is then
	 * cached for later calls.
	 */
	public final Lazy<List<TextView>> itemViews = LazyKt.lazy(new ItemViewsInitializer());
	public GuildTypeBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View inflate = inflater.inflate(R.layout.mine_dialog_fragment_guild_type, container, false);
		int id = R.id.cancel;
		TextView cancel = (TextView) ViewFinder.find(R.id.cancel, inflate);
		if (cancel != null) {
			id = R.id.confirm;
			TextView confirm = (TextView) ViewFinder.find(R.id.confirm, inflate);
			if (confirm != null) {
				id = R.id.item0;
				TextView item0 = (TextView) ViewFinder.find(R.id.item0, inflate);
				if (item0 != null) {
					id = R.id.item1;
					TextView item1 = (TextView) ViewFinder.find(R.id.item1, inflate);
					if (item1 != null) {
						id = R.id.item2;
						TextView item2 = (TextView) ViewFinder.find(R.id.item2, inflate);
						if (item2 != null) {
							id = R.id.item3;
							TextView item3 = (TextView) ViewFinder.find(R.id.item3, inflate);
							if (item3 != null) {
								id = R.id.item4;
								TextView item4 = (TextView) ViewFinder.find(R.id.item4, inflate);
								if (item4 != null) {
									id = R.id.item5;
									TextView item5 = (TextView) ViewFinder.find(R.id.item5, inflate);
									if (item5 != null) {
										// The label is required to be present but is not kept in
										// the binding.
										id = R.id.roomeTypeLabel;
										if ((TextView) ViewFinder.find(R.id.roomeTypeLabel, inflate) != null) {
											this.binding = new GuildTypeBinding((FrameLayout) inflate, cancel, confirm, item0,
													item1, item2, item3, item4, item5);
											Window window;
											Dialog dialog = getDialog();
											if (dialog != null && (window = dialog.getWindow()) != null) {
												window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
											}
											GuildTypeBinding guildTypeBinding = this.binding;
											if (guildTypeBinding == null) {
												Intrinsics.throwUninitializedPropertyAccessException("binding");
												throw null;
											}
											FrameLayout frameLayout = guildTypeBinding.root;
											Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
											return frameLayout;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Each slot gets its own listener instance, but every instance resets all six slots, so
		// only one slot is highlighted at a time.
		Iterator it = ((Iterable) itemViews.getValue()).iterator();
		while (true) {
			if (it.hasNext()) {
				Object element = it.next();
				TextView it1 = (TextView) element;
				Intrinsics.checkNotNullExpressionValue(it1, "it1");
				ViewUtils.setOnClick(it1, new RoomTypeItemClickListener());
				continue;
			}
			break;
		}
		GuildTypeBinding guildTypeBinding = this.binding;
		if (guildTypeBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView = guildTypeBinding.cancel;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.cancel");
		ViewUtils.setOnClick(textView, new CancelClickListener());
		GuildTypeBinding guildTypeBinding2 = this.binding;
		if (guildTypeBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView2 = guildTypeBinding2.confirm;
		Intrinsics.checkNotNullExpressionValue(textView2, "binding.confirm");
		ViewUtils.setOnClick(textView2, new ConfirmClickListener());
		// The layout has exactly six slots, so room types past the sixth are never shown.
		int length = 6;
		ArrayList<RoomType> arrayList = this.roomTypes;
		Intrinsics.checkNotNull(arrayList);
		Math.min(arrayList.size(), length);
		// every slot without a room type is hidden
		for (int i = 0; i < length; i++) {
			ArrayList<RoomType> arrayList2 = this.roomTypes;
			Intrinsics.checkNotNull(arrayList2);

			// With four room types, slots 4 and 5 are hidden and slots 0 to 3 show the first four
			// names.
			if (i >= arrayList2.size()) {
				View o = itemViews.getValue().get(i);
				Intrinsics.checkNotNullExpressionValue(o, "itemTvs[i]");
				o.setVisibility(View.GONE);
			} else {
				TextView textView3 = itemViews.getValue().get(i);

				ArrayList<RoomType> arrayList3 = this.roomTypes;
				Intrinsics.checkNotNull(arrayList3);
				// The shown name is later read back from the view on tap, and confirm matches on
				// it, so the view text is what links a slot to its RoomType.
				textView3.setText(arrayList3.get(i).getName());
			}
		}
	}

	private class RoomTypeItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
		public RoomTypeItemClickListener() {
			super(1);
		}

		@Override
		public Unit invoke(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			Iterator it2 = GuildTypeDialog.this.itemViews.getValue().iterator();
			while (true) {
				if (it2.hasNext()) {
					Object element = it2.next();
					TextView it1 = (TextView) element;

					// The tapped view is compared with each slot, so the tapped one gets the
					// checked background and all others get the plain shape.
					if (Intrinsics.areEqual(it, it1)) {
						it1.setBackgroundResource(R.mipmap.mine_guild_type_checkbok_img);
						String guildType = it1.getText().toString();
						GuildTypeDialog.this.selectedRoomTypeName = guildType;

					} else {
						it1.setBackgroundResource(R.drawable.mine_shape_guild_type_data);
					}
					continue;
				}
				break;
			}
			return Unit.INSTANCE;
		}
	}

	private class CancelClickListener extends Lambda<Unit> implements Function1<View, Unit> {
		public CancelClickListener() {
			super(1);
		}

		@Override
		public Unit invoke(View view) {
			Intrinsics.checkNotNullParameter(view, "it");
			GuildTypeDialog.this.dismiss();

			return Unit.INSTANCE;
		}
	}

	private class ConfirmClickListener extends Lambda<Unit> implements Function1<View, Unit> {
		public ConfirmClickListener() {
			super(1);
		}

		@Override
		public Unit invoke(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			// The dialog closes first, then the listener is called only if one is set.
			GuildTypeDialog.this.dismiss();

			RoomTypeListener roomTypeListener = GuildTypeDialog.this.listener;
			if (roomTypeListener != null) {
				final Iterable types = GuildTypeDialog.this.roomTypes;
				Object found;
				// The labelled block lets a match break out and skip the null assignment; with
				// duplicate names the first match wins.
				search:
				{
					if (types != null) {
						final Iterator iterator = types.iterator();

						while (iterator.hasNext()) {
							final RoomType candidate = (RoomType) iterator.next();

							if (Intrinsics.areEqual(candidate.getName(), selectedRoomTypeName)) {
								found = candidate;
								break search;
							}
						}
					}
					found = null;
				}

				final RoomType roomType = (RoomType) found;
				// Throws when no room type has the selected name, for example when the default
				// name is absent from roomTypes.
				Intrinsics.checkNotNull(roomType);
				roomTypeListener.onRoomTypeSelected(roomType);
			}
			return Unit.INSTANCE;
		}
	}

	private class ItemViewsInitializer extends Lambda<List<TextView>> implements Function0<List<TextView>> {
		public ItemViewsInitializer() {
			super(0);
		}

		@Override
		public List<TextView> invoke() {
			GuildTypeBinding guildTypeBinding = GuildTypeDialog.this.binding;
			if (guildTypeBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// The order item0 to item5 must match list indices, since onViewCreated pairs slot i
			// with roomTypes entry i.
			return CollectionsKt.listOf(new TextView[]{guildTypeBinding.item0, guildTypeBinding.item1, guildTypeBinding.item2, guildTypeBinding.item3, guildTypeBinding.item4, guildTypeBinding.item5});
		}
	}

}
