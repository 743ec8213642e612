/*
 * Shows a summary after a live broadcast ends, filled from a room-destroy result passed in at
 * construction: duration, room cover and name, coin total, paying-user count and entering-user
 * count. onCreateView removes the dialog's title area, makes the window background transparent,
 * inflates the layout and stores the binding. onViewCreated then reads the binding for every
 * field. The close button dismisses the dialog, and onDestroy calls the optional close callback
 * with an empty string.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.EndLiveBinding;
import com.star.cosmo.room.bean.DestoryRoomBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class EndLiveDialog extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public final DestoryRoomBean destroyBean;
    public final Function1<? super String, Unit> onClose;
    public EndLiveBinding binding;

    /**
     * destroy must be non-null and is checked here; function1 may be null, in which case onDestroy
     * skips the close callback.
     */
    public EndLiveDialog(DestoryRoomBean destroy, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(destroy, "destory");
        this.destroyBean = destroy;
        this.onClose = function1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is the window's no-title feature, so the dialog shows no title bar above
            // the layout.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A drawable of colour 0 makes the window background fully transparent, so only
                // the inflated layout is visible.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.room_dialog_end_live, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…d_live, container, false)");
        EndLiveBinding endLiveBinding = (EndLiveBinding) binding;
        // The binding is stored in the field because onViewCreated reaches every view through it.
        this.binding = endLiveBinding;
        return endLiveBinding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs whenever the fragment is destroyed, not only after the close button, and the
        // callback always receives an empty string.
        Function1<? super String, Unit> function1 = this.onClose;
        if (function1 != null) {
            function1.invoke("");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each read of binding below throws an uninitialized-property exception if onCreateView
        // has not stored it.
        EndLiveBinding binding = this.binding;
        if (binding != null) {
            // The close button only dismisses; the close callback fires later, from onDestroy.
            binding.btnClose.setOnClickListener(v -> dismiss());
            // The arithmetic below treats this difference as a count of seconds.
            long duration = this.destroyBean.getBroadcast_record().getEnd_time() - this.destroyBean.getBroadcast_record().getStart_time();
            EndLiveBinding binding1 = this.binding;
            if (binding1 != null) {
                String string = getString(R.string.room_live_duration);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.room_live_duration)");
                Object[] args = new Object[1];
                // Worked example: a duration of 90061 gives 1 day (86400), then 1 hour (3600), 1
                // minute (60) and 1 second.
                long days = duration / 86400;
                long hours = duration % 86400 / 3600;
                long minutes = duration % 3600 / 60;
                long seconds = duration % 60;
                // The four parts are joined into a single string that fills the one placeholder of
                // the duration format.
                args[0] = new StringBuilder().append(days).append("").append(hours)
                        .append("").append(minutes).append("").append(seconds).append("").toString();
                String text = String.format(string, Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                binding1.tvDuration.setText(text);
                EndLiveBinding binding2 = this.binding;
                if (binding2 != null) {
                    CircleImageView circleImageView = binding2.ivAvatar;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.ivAvatar");
                    String cover_path = this.destroyBean.getRoom_info().getCover_path();
                    // Coil loads the cover asynchronously through its shared image loader and sets
                    // it on the avatar once it arrives.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(circleImageView.getContext());
                    coil.request.ImageRequest.Builder imageRequest = new coil.request.ImageRequest.Builder(circleImageView.getContext());
                    imageRequest.data(cover_path);
                    imageRequest.target(circleImageView);
                    imageLoader.enqueue(imageRequest.build());
                    EndLiveBinding binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.tvRoomName.setText(this.destroyBean.getRoom_info().getRoom_name());
                        EndLiveBinding binding4 = this.binding;
                        if (binding4 != null) {
                            // Coin totals and user counts are shown as plain decimal numbers
                            // through String.valueOf.
                            binding4.tvTotalCoin.setText(String.valueOf(this.destroyBean.getBroadcast_record().getTotal_xcoin()));
                            EndLiveBinding binding5 = this.binding;
                            if (binding5 != null) {
                                // The same paying-user count fills three separate text views.
                                binding5.tvConsumeUsers.setText(String.valueOf(this.destroyBean.getBroadcast_record().getConsume_user_count()));
                                EndLiveBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    binding6.tvConsumeUsers2.setText(String.valueOf(this.destroyBean.getBroadcast_record().getConsume_user_count()));
                                    EndLiveBinding binding7 = this.binding;
                                    if (binding7 != null) {
                                        binding7.tvConsumeUsers3.setText(String.valueOf(this.destroyBean.getBroadcast_record().getConsume_user_count()));
                                        EndLiveBinding binding8 = this.binding;
                                        if (binding8 != null) {
                                            // The method returns after the last field; every else
                                            // branch below only reports a missing binding.
                                            binding8.tvEnterUsers.setText(String.valueOf(this.destroyBean.getBroadcast_record().getEnter_user_count()));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
