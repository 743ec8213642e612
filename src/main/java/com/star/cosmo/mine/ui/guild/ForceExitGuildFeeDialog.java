/*
 * Shows a dialog for force-leaving a guild that spells out the penalty fee, recent guild earnings
 * and the fee rule, then reports the user's confirmation to a listener. The caller must set
 * forceExitGuildFeeData before the view is created, because onViewCreated reads it through a
 * getter that throws when it is unset. onCreateView inflates the layout and builds the binding,
 * and onViewCreated fills in the three text lines and wires the agree button. The dialog only
 * notifies confirmListener and does not start the exit itself.
 */
package com.star.cosmo.mine.ui.guild;

import app.binding.ForceExitGuildFeeBinding;
import views.ViewUtils;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import app.room.text.UnderlineColorSpan;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;
import com.blankj.utilcode.util.SizeUtils;

import com.star.cosmo.mine.bean.ForceExitGuildFeeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import top.symimi.mycy.R;

public final class ForceExitGuildFeeDialog extends DialogFragment {
	/**
	 * Must be assigned before onViewCreated runs, since every text line is built from it.
	 */
	public ForceExitGuildFeeData forceExitGuildFeeData;
	/**
	 * Optional; when null, tapping agree does nothing.
	 */
	public ConfirmListener confirmListener;

	public interface ConfirmListener {
		void onConfirm();
	}

	public ForceExitGuildFeeBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View inflate = inflater.inflate(R.layout.mine_dialog_fragment_force_quit, container, false);
		// id always holds the view being looked up, so the exception below names the first
		// required view that is missing.
		int id = R.id.agree;
		TextView agree = (TextView) ViewFinder.find(R.id.agree, inflate);
		if (agree != null) {
			id = R.id.fee;
			TextView fee = (TextView) ViewFinder.find(R.id.fee, inflate);
			if (fee != null) {
				id = R.id.rate;
				TextView rate = (TextView) ViewFinder.find(R.id.rate, inflate);
				if (rate != null) {
					id = R.id.totals;
					TextView totals = (TextView) ViewFinder.find(R.id.totals, inflate);
					if (totals != null) {
						this.binding = new ForceExitGuildFeeBinding((FrameLayout) inflate, agree, fee, rate, totals);
						Window window;
						Dialog dialog = getDialog();
						if (dialog != null && (window = dialog.getWindow()) != null) {
							// Colour 0 is fully transparent ARGB, so only the layout's own drawn
							// shape is visible around the content.
							window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
						}
						ForceExitGuildFeeBinding forceExitGuildFeeBinding = this.binding;
						if (forceExitGuildFeeBinding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						FrameLayout frameLayout = forceExitGuildFeeBinding.root;
						Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
						return frameLayout;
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
		ForceExitGuildFeeBinding forceExitGuildFeeBinding = this.binding;
		if (forceExitGuildFeeBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView = forceExitGuildFeeBinding.agree;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.agree");
		ViewUtils.setOnClick(textView, new ConfirmClickListener());
		SpannableString spannableString;
		String total = getForceExitGuildFeeData().getFee() + "兔币";
		String s;

		// the amount follows the 7-character prefix
		s = "※ 你需要缴纳" + total + "违约金";
		spannableString = new SpannableString(s);

		// With a fee of 50 the amount text is "50" plus the two-character unit, which is 4
		// characters, so both spans cover indices 7 to 11 and only the amount is bold and
		// underlined.
		spannableString.setSpan(new UnderlineColorSpan(
				SizeUtils.dp2px(9f),
				ContextCompat.getColor(requireContext(), R.color.base_transparent)
		), 7, 7 + total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 7, 7 + total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		binding.fee.setText(spannableString);

		// The earnings amount is styled from the end of this prefix, so start is taken from the
		// prefix length rather than a fixed offset.
		String time = "※ 签约期间近" + getForceExitGuildFeeData().getDays() + "天在公会获得收益:";
		total = getForceExitGuildFeeData().getTotal() + "兔币";
		s = time + total;
		int start = time.length();
		spannableString = new SpannableString(s);
		spannableString.setSpan(new UnderlineColorSpan(
				SizeUtils.dp2px(9f),
				ContextCompat.getColor(requireContext(), R.color.base_transparent)
		), start, start + total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.totals.setText(spannableString);

		// Days, rate and minimum are inserted exactly as they come, with no formatting. Only the
		// fee and total amounts are followed by their unit.
		String sss = "※ 违约金=签约期间近" +
				getForceExitGuildFeeData().getDays() +
				"天的兔币收入的" +
				getForceExitGuildFeeData().getRate() +
				"%,最低需要缴纳" +
				getForceExitGuildFeeData().getMin() +
				"兔币,将从个人账户扣除";
		binding.rate.setText(sss);
	}

	/**
	 * Only forwards the tap to confirmListener; the dialog stays open unless the listener closes
	 * it.
	 */
	private class ConfirmClickListener extends Lambda<Unit> implements Function1<View, Unit> {
		public ConfirmClickListener() {
			super(1);
		}

		@Override
		public Unit invoke(View view) {
			Intrinsics.checkNotNullParameter(view, "it");
			final ConfirmListener confirmListener = ForceExitGuildFeeDialog.this.confirmListener;
			if (confirmListener != null) {
				confirmListener.onConfirm();
			}
			return Unit.INSTANCE;
		}
	}

	/**
	 * Throws an uninitialized-property exception instead of returning null when the data was never
	 * set.
	 */
	public final ForceExitGuildFeeData getForceExitGuildFeeData() {
		final ForceExitGuildFeeData forceExitGuildFeeData = this.forceExitGuildFeeData;
		if (forceExitGuildFeeData != null) {
			return forceExitGuildFeeData;
		}
		Intrinsics.throwUninitializedPropertyAccessException("forceExitGuildFeeData");
		throw null;
	}
}
