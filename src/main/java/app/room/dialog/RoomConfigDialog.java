/*
 * Bottom sheet of room control tiles whose visibility, labels and icons depend on the room info
 * passed in and on the current user's ownership. onCreate sets the theme, dismisses a restored
 * instance and builds configStore. onCreateView inflates binding. onViewCreated then starts a
 * coroutine that refreshes room info, adjusts each tile and attaches one click handler per tile.
 * The callback fields are set by the host and called from helper objects such as
 * ModeDialogListener. updateRoomConfig is the static entry that helpers such as FreeModeAction and
 * PkSeatCallback use to run a mode update and get the result back.
 */
package app.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.profile.ViewBindingInflater;
import app.databinding.ControlBaseBinding;
import app.dialog.ActionClickHandler;
import app.dialog.ClickHandler;
import app.dialog.CommonDialog;
import app.dialog.DialogClickRouter;
import dialogs.HelloClickHandler;
import dialogs.KickClickHandler;
import app.dialog.MenuClickHandler;
import dialogs.MuteClickHandler;
import dialogs.OptionClickHandler;
import app.dialog.PayClickHandler;
import app.home.adapters.HomeClickListener;
import app.home.ui.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import miccount.MicCountClickHandler;
import relation.RelationClickHandler;
import app.room.RoomManager;
import views.ViewUtils;

import top.symimi.mycy.R;

public final class RoomConfigDialog extends BottomSheetDialogFragment {
    public static final int defaultStyle = 0;
    /**
     * Assigned in onCreateView; every read before that throws UninitializedPropertyAccessException
     * through the paired throw lines below.
     */
    public ControlBaseBinding binding;
    /**
     * Created in onCreate from the attached context, so it is null before onCreate runs.
     */
    public RoomCommonRepository configStore;
    /**
     * Always false, so each !isLocked test below is true and the tiles it guards are shown.
     */
    public final boolean isLocked = false;
    /**
     * The four callbacks are nullable and set from outside; ModeDialogListener checks
     * onModeChanged for null before invoking it with 1 or 2.
     */
    public Function1<? super Integer, Unit> onCountChanged;
    public Function1<? super String, Unit> onNameChanged;
    public Function1<? super Integer, Unit> onSeatChanged;
    public Function1<? super Integer, Unit> onModeChanged;
    /**
     * Null when the dialog is built through the no-argument constructor; every check below treats
     * null room info as false, and updateRoomConfig then sends room id 0.
     */
    public RoomInfoBean roomInfo;
    public CommonDialog dataLoader;
    /**
     * Read by ModeSwitchedHandler, which dismisses it after a mode switch and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public PkModelSwitchDialog roomDialog;

    /**
     * The public no-argument constructor lets the fragment manager re-create the dialog; room info
     * is then null, and onCreate dismisses the restored instance.
     */
    public RoomConfigDialog() {
        this(null);
    }

    public RoomConfigDialog(RoomInfoBean roomInfoBean) {
        this.roomInfo = roomInfoBean;
    }

    /** Launches the room mode update for the dialog's room and reports back through {@code callback}. */
    public static final void updateRoomConfig(RoomConfigDialog dialog, int mode, int firstValue, int secondValue, Function1 callback) {
        // Shown callers pass mode 1 with values 0 and 0 (FreeModeAction), or mode 2 with two seat
        // values (PkSeatCallback); callback is handed on to UpdatePkModelCoroutine.
        RoomInfoBean roomInfoBean = dialog.roomInfo;
        // Falls back to room id 0 when roomInfo is null, as in a re-created dialog.
        int roomId = roomInfoBean != null ? roomInfoBean.getRoom_id() : 0;
        // Launched in the dialog's lifecycle scope with default start, so the update is cancelled
        // if the dialog is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdatePkModelCoroutine(dialog, roomId, mode, firstValue, secondValue, callback).invoke(continuation));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL; the theme gives the bottom sheet look shared with the other
        // room dialogs.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        // The room screen's callbacks went with the screen the system re-created.
        if (bundle != null) {
            dismiss();
        }
        // requireContext throws IllegalStateException if the fragment is not attached; during
        // onCreate it is attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // configStore is built even for a restored instance that was just dismissed.
        this.configStore = new RoomCommonRepository(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the returned root becomes the sheet's
        // content.
        ViewDataBinding inflateBinding = ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_config, viewGroup, "inflate(inflater, R.layo…config, container, false)");
        ControlBaseBinding controlBaseBinding = (ControlBaseBinding) inflateBinding;
        this.binding = controlBaseBinding;
        return controlBaseBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // True only when room info exists and its service type is 1.
        boolean isVoiceService;
        super.onViewCreated(view, bundle);
        // The room info refresh (lock label) is tied to the fragment's lifecycle scope and is cancelled when the
        // dialog is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomInfoLoader(this));
        ControlBaseBinding controlBaseBinding = this.binding;
        if (controlBaseBinding != null) {
            // This listener is replaced by HelloClickHandler further down, because a view keeps
            // only its last click listener.
            controlBaseBinding.tvRoomBg.setOnClickListener(new EmptyClickListener());
            ControlBaseBinding controlBaseBinding3 = this.binding;
            if (controlBaseBinding3 != null) {
                // ActionClickListener with type 2 handles the dismiss tile.
                controlBaseBinding3.tvRoomDismiss.setOnClickListener(new ActionClickListener(this, 2));
                RoomManager.Companion companion = RoomManager.Companion;
                companion.getInstance();
                // The effect tile's icon shows whether gift effects are on: the enabled icon when
                // true, the disabled icon when false.
                if (RoomManager.isGiftEffectEnabled()) {
                    ControlBaseBinding controlBaseBinding4 = this.binding;
                    if (controlBaseBinding4 != null) {
                        // The icon goes in the top slot; 0 for the other sides means no drawable
                        // there.
                        controlBaseBinding4.tvRoomEffect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_live_effect_icon_img, 0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ControlBaseBinding controlBaseBinding5 = this.binding;
                    if (controlBaseBinding5 != null) {
                        controlBaseBinding5.tvRoomEffect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_live_effect_icon_disable, 0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                RoomInfoBean roomInfoBean = this.roomInfo;
                // Computed below from the model type and also passed to RoomInfoClickListener at
                // the end.
                boolean isPartyMode = false;
                // Service type 1 hides only the mic count tile; any other type, or null room info,
                // shows the background and mic count tiles because isLocked is false.
                if (roomInfoBean != null && roomInfoBean.getService_type() == 1) {
                    isVoiceService = true;
                } else {
                    isVoiceService = false;
                }
                if (isVoiceService) {
                    ControlBaseBinding controlBaseBinding6 = this.binding;
                    if (controlBaseBinding6 != null) {
                        TextView textView = controlBaseBinding6.tvRoomMicCount;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomMicCount");
                        ViewUtils.setVisible(textView, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ControlBaseBinding controlBaseBinding7 = this.binding;
                    if (controlBaseBinding7 != null) {
                        TextView textView2 = controlBaseBinding7.tvRoomBg;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomBg");
                        ViewUtils.setVisible(textView2, !this.isLocked);
                        ControlBaseBinding controlBaseBinding8 = this.binding;
                        if (controlBaseBinding8 != null) {
                            TextView textView3 = controlBaseBinding8.tvRoomMicCount;
                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvRoomMicCount");
                            ViewUtils.setVisible(textView3, !this.isLocked);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                RoomInfoBean roomInfoBean2 = this.roomInfo;
                // Model type 2 counts as party mode.
                if (roomInfoBean2 != null && roomInfoBean2.getModel_type() == 2) {
                    isPartyMode = true;
                }
                // Party mode gives the PK tile the party label and the normal icon, and hides the
                // background and mic count tiles, overriding the service type check. Example:
                // service type 3 with model type 2 first shows both tiles above, then hides them
                // here.
                if (isPartyMode) {
                    ControlBaseBinding controlBaseBinding9 = this.binding;
                    if (controlBaseBinding9 != null) {
                        controlBaseBinding9.tvRoomPk.setText("派对模式");
                        ControlBaseBinding controlBaseBinding10 = this.binding;
                        if (controlBaseBinding10 != null) {
                            controlBaseBinding10.tvRoomPk.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_normal_icon_img, 0, 0);
                            ControlBaseBinding controlBaseBinding11 = this.binding;
                            if (controlBaseBinding11 != null) {
                                TextView textView4 = controlBaseBinding11.tvRoomBg;
                                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRoomBg");
                                ViewUtils.setVisible(textView4, false);
                                ControlBaseBinding controlBaseBinding12 = this.binding;
                                if (controlBaseBinding12 != null) {
                                    TextView textView5 = controlBaseBinding12.tvRoomMicCount;
                                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvRoomMicCount");
                                    ViewUtils.setVisible(textView5, false);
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
                    // Any other model type, or null room info, gives the PK label and icon and
                    // leaves the earlier visibility alone.
                    ControlBaseBinding controlBaseBinding13 = this.binding;
                    if (controlBaseBinding13 != null) {
                        controlBaseBinding13.tvRoomPk.setText("PK模式");
                        ControlBaseBinding controlBaseBinding14 = this.binding;
                        if (controlBaseBinding14 != null) {
                            controlBaseBinding14.tvRoomPk.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_pk_icon_img, 0, 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                RoomInfoBean roomInfoBean3 = this.roomInfo;
                boolean isGameService = false;
                // The relation tile is made visible only here, for service type 2 with seat layout
                // 4; in every other case it keeps the visibility it was inflated with.
                if (roomInfoBean3 != null && roomInfoBean3.getService_type() == 2) {
                    isGameService = true;
                }
                if (isGameService) {
                    RoomInfoBean roomInfoBean4 = this.roomInfo;
                    if (roomInfoBean4 != null && roomInfoBean4.getSeat_layout_type() == 4) {
                        ControlBaseBinding controlBaseBinding15 = this.binding;
                        if (controlBaseBinding15 != null) {
                            TextView textView6 = controlBaseBinding15.tvRelation;
                            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvRelation");
                            ViewUtils.setVisible(textView6, true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                ControlBaseBinding controlBaseBinding16 = this.binding;
                if (controlBaseBinding16 != null) {
                    TextView textView7 = controlBaseBinding16.tvRoomPk;
                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvRoomPk");
                    RoomInfoBean roomInfoBean5 = this.roomInfo;
                    // canPk is true only when room info exists and is_can_pk is true.
                    boolean canPk = false;
                    if (roomInfoBean5 != null && roomInfoBean5.is_can_pk()) {
                        canPk = true;
                    }
                    ViewUtils.setVisible(textView7, canPk);
                    ControlBaseBinding controlBaseBinding17 = this.binding;
                    if (controlBaseBinding17 != null) {
                        TextView textView8 = controlBaseBinding17.tvRoomPk;
                        Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvRoomPk");
                        // This second call replaces the is_can_pk result, so the tile's final
                        // visibility follows isSelfOwner alone; for example, an owner sees the
                        // tile even when is_can_pk is false.
                        ViewUtils.setVisible(textView8, companion.getInstance().isSelfOwner());
                        ControlBaseBinding controlBaseBinding18 = this.binding;
                        if (controlBaseBinding18 != null) {
                            // From here, each tile gets a handler from a shared class whose type
                            // code selects the action it runs on this dialog.
                            controlBaseBinding18.tvRoomMic.setOnClickListener(new DialogClickRouter(this, 3));
                            ControlBaseBinding controlBaseBinding19 = this.binding;
                            if (controlBaseBinding19 != null) {
                                controlBaseBinding19.tvRoomMixer.setOnClickListener(new MenuClickHandler(this, 4));
                                ControlBaseBinding controlBaseBinding20 = this.binding;
                                if (controlBaseBinding20 != null) {
                                    controlBaseBinding20.tvRoomInfo.setOnClickListener(new ActionClickHandler(this, 4));
                                    ControlBaseBinding controlBaseBinding21 = this.binding;
                                    if (controlBaseBinding21 != null) {
                                        // Replaces the EmptyClickListener set at the start of this
                                        // method.
                                        controlBaseBinding21.tvRoomBg.setOnClickListener(new HelloClickHandler(this, 3));
                                        ControlBaseBinding controlBaseBinding22 = this.binding;
                                        if (controlBaseBinding22 != null) {
                                            controlBaseBinding22.tvRoomManagerScren.setOnClickListener(new MuteClickHandler(this, 3));
                                            ControlBaseBinding controlBaseBinding23 = this.binding;
                                            if (controlBaseBinding23 != null) {
                                                controlBaseBinding23.tvRelation.setOnClickListener(new RelationClickHandler(this, 6));
                                                ControlBaseBinding controlBaseBinding24 = this.binding;
                                                if (controlBaseBinding24 != null) {
                                                    controlBaseBinding24.tvRoomManager.setOnClickListener(new KickClickHandler(this, 4));
                                                    ControlBaseBinding optionBinding = this.binding;
                                                    if (optionBinding != null) {
                                                        optionBinding.tvRoomLock.setOnClickListener(new OptionClickHandler(this, 4));
                                                        ControlBaseBinding controlBaseBinding25 = this.binding;
                                                        if (controlBaseBinding25 != null) {
                                                            controlBaseBinding25.tvRoomMicCount.setOnClickListener(new MicCountClickHandler(this, 3));
                                                            ControlBaseBinding controlBaseBinding26 = this.binding;
                                                            if (controlBaseBinding26 != null) {
                                                                controlBaseBinding26.tvRoomEffect.setOnClickListener(new ClickHandler(this, 3));
                                                                ControlBaseBinding controlBaseBinding27 = this.binding;
                                                                if (controlBaseBinding27 != null) {
                                                                    controlBaseBinding27.tvRoomMin.setOnClickListener(new PayClickHandler(this, 1));
                                                                    ControlBaseBinding controlBaseBinding28 = this.binding;
                                                                    if (controlBaseBinding28 != null) {
                                                                        controlBaseBinding28.tvRoomPlayer.setOnClickListener(new HomeClickListener(this, 1));
                                                                        ControlBaseBinding controlBaseBinding29 = this.binding;
                                                                        if (controlBaseBinding29 != null) {
                                                                            // isPartyMode is captured now, so the PK tile's
                                                                            // click uses the mode read when the view was
                                                                            // created.
                                                                            controlBaseBinding29.tvRoomPk.setOnClickListener(new RoomInfoClickListener(isPartyMode, this));
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding is still unassigned, which cannot happen once onCreateView has
        // returned the inflated root.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
