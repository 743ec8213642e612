/*
 * Shows the prizes of a Redemption in a list, together with an image that responds to clicks. The
 * prizes come from the constructor field. When the dialog was built with the no-argument
 * constructor, they come instead from the JSON copy kept in the fragment arguments. onCreateView
 * stores the binding, and onViewCreated then uses it to fill the list and set up the image.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.ImageListBinding;
import app.profile.ViewBindingInflater;
import app.room.api.RoomApi;
import app.room.ui.RedemptionAdapter;
import app.rank.OnClickDispatcher;
import com.blankj.utilcode.util.GsonUtils;
import com.star.cosmo.room.bean.Redemption;
import mf.ComponentHolder;
import util.ImageTransform;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

import java.util.Collection;

public final class GameObtainDialog extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public final Redemption redemption;
    public ImageListBinding binding;

    /**
     * Fragments need this constructor to be re-created. Here redemption stays null, so
     * onViewCreated falls back to the arguments.
     */
    public GameObtainDialog() {
        this.redemption = null;
    }

    public GameObtainDialog(Redemption redemption) {
        this.redemption = redemption;
        // Kept in the arguments too, so a dialog the system re-creates shows the same prizes.
        Bundle args = new Bundle();
        args.putString("redemption", GsonUtils.toJson(redemption));
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment's normal style, paired here with the room_emoji_AppBottomSheet
        // theme.
        this.setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
        Context ctx = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        RoomApi api = dagger.hilt.android.EntryPointAccessors.fromApplication(ctx, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ImageListBinding binding = (ImageListBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_game_obtain, container, "inflate(inflater, R.layo…obtain, container, false)");
        this.binding = binding;
        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // requireArguments throws when no arguments were set, so this fallback depends on the
        // bundle written by the Redemption constructor.
        Redemption redemption = this.redemption != null ? this.redemption : GsonUtils.fromJson(requireArguments().getString("redemption"), Redemption.class);
        Collection gift_list = (Collection) (redemption != null ? redemption.getGift_list() : null);
        // A null redemption, a null list or an empty list leaves the recycler view without an
        // adapter.
        if (!(gift_list == null || gift_list.isEmpty())) {
            ImageListBinding binding = this.binding;
            if (binding != null) {
                // The adapter receives a new ArrayList copy of the gift list.
                binding.recyclerView.setAdapter(new RedemptionAdapter(new java.util.ArrayList<>(gift_list)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // From here the binding is needed whether or not there were prizes, and a missing binding
        // throws.
        ImageListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The 30 dp value is converted to pixels for the current screen density before it reaches
        // ImageTransform.
        ImageTransform.apply(com.blankj.utilcode.util.SizeUtils.dp2px(30.0F), binding.imageView);
        ImageListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.imageView.setOnClickListener(new OnClickDispatcher(this, 1));
    }
}
