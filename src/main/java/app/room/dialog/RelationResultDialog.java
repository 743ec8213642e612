/*
 * Shows the result of a relation round in a room: whether it was achieved, the value reached, and
 * the avatars and names of the two seated users in the relation's group. The relation comes from
 * the constructor and is also saved as JSON in the arguments. onCreateView inflates a transparent,
 * title-less layout, and onViewCreated fills it from RoomManager's seat list. Images load
 * asynchronously through Coil, and a click on the frame image is handled by
 * NavigationClickListener.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.account.NavigationClickListener;
import app.databinding.UserCardBase;
import app.room.RoomManager;
import com.blankj.utilcode.util.GsonUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.RelationEnd;

import de.hdodenhof.circleimageview.CircleImageView;

import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import top.symimi.mycy.R;

public final class RelationResultDialog extends DialogFragment {

    public final RelationEnd relation;

    public UserCardBase binding;

    public RelationResultDialog() {

        // Used when the system re-creates the dialog. onViewCreated then reads the relation from
        // the arguments.
        this.relation = null;
    }

    public RelationResultDialog(RelationEnd relation) {

        this.relation = relation;
        // Kept in the arguments too, so a dialog the system re-creates shows the same result.
        Bundle args = new Bundle();
        args.putString("relation", GsonUtils.toJson(relation));
        setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Dialog dialog = getDialog();
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before the content view
        // is set.
        if (dialog != null)
            dialog.requestWindowFeature(1);

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            // Colour 0 is fully transparent, so only the layout's own background shows.
            if (window != null)
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }

        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.room_dialog_relation_result, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");

        this.binding = (UserCardBase) inflate;

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Seat positions are fixed per group, and index 0 is never read here.
        List<SeatBean> seatList = RoomManager.Companion.getInstance().seatList;
        // The constructor's relation wins when present. Otherwise requireArguments throws if the
        // dialog has no arguments.
        RelationEnd relation = this.relation != null ? this.relation : GsonUtils.fromJson(requireArguments().getString("relation"), RelationEnd.class);
        Integer group = relation != null ? relation.getGroup() : null;

        int i;
        SeatBean seatBean = null;
        SeatBean seatBean2 = null;

        // Group 1 uses seats 1 and 2, group 2 uses seats 3 and 4, and group 3 uses seats 5 and 6.
        // A null or other group leaves both seats null, so the avatars and names get null. Group 3
        // needs a list of at least 7 entries.
        if (group != null && group == 1) {
            seatBean = seatList.get(1);
            seatBean2 = seatList.get(2);
        } else if (group != null && group == 2) {
            seatBean = seatList.get(3);
            seatBean2 = seatList.get(4);
        } else if (group != null && group == 3) {
            seatBean = seatList.get(5);
            seatBean2 = seatList.get(6);
        }

        // A missing relation counts as 0.
        i = relation != null ? relation.getReal_val() : 0;

        UserCardBase obj;
        TextView textView;
        String str;
        // Only is_achieved equal to 1 counts as achieved, and fansText is set only in this branch.
        if (relation != null && relation.is_achieved() == 1) {
            obj = this.binding;
            DecimalFormat format = new DecimalFormat("#.#");

            format.setRoundingMode(RoundingMode.HALF_UP);
            // Values below 10000 are shown as they are. From 10000 up, the value is divided by
            // 10000, rounded half-up to one decimal and suffixed with "w". So 12345 shows "1.2w",
            // 15000 shows "1.5w" and 10000 shows "1w".
            String fansStr = (i < 10000) ? String.valueOf(i) : (i < 1000000) ? (format.format((double) i / 10000) + "w") : (format.format((double) i / 10000) + "w");

            obj.fansText.setText(fansStr);

            obj = this.binding;
            ImageView imageView = obj.badgeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHeart");

            Integer res = R.mipmap.room_relation_result_bg;
            // The request is enqueued, not run inline, and the drawable reaches the image view
            // later.
            ImageLoader loader = Coil.imageLoader(imageView.getContext());

            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(res);
            loader.enqueue(builder.target(imageView).build());

            obj = this.binding;
            textView = obj.followText;
            str = "亲密关系达成";
        } else {
            // The failure branch loads the broken background and leaves fansText as the layout set
            // it.
            obj = this.binding;
            ImageView imageView2 = obj.badgeImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivHeart");

            Integer res = R.mipmap.room_relation_result_broken_bg;
            ImageLoader loader = Coil.imageLoader(imageView2.getContext());

            ImageRequest.Builder builder = new ImageRequest.Builder(imageView2.getContext());
            builder.data(res);
            loader.enqueue(builder.target(imageView2).build());

            obj = this.binding;
            textView = obj.followText;
            str = "亲密未达成";
        }
        textView.setText(str);

        String str2;
        String str23;
        obj = this.binding;
        CircleImageView userCardBase = obj.avatarView;
        Intrinsics.checkNotNullExpressionValue(userCardBase, "binding.ivLeft");
        // The left avatar and name come from the group's first seat, and the right ones from its
        // second.
        str23 = seatBean != null ? seatBean.getUserAvatar() : null;

        ImageLoader loader = Coil.imageLoader(userCardBase.getContext());

        ImageRequest.Builder builder = new ImageRequest.Builder(userCardBase.getContext());
        builder.data(str23);
        builder.target(userCardBase);
        loader.enqueue(builder.build());

        obj = this.binding;

        String userName = seatBean != null ? seatBean.getUserName() : null;
        str23 = userName;

        obj.nameText.setText(str23);

        obj = this.binding;
        CircleImageView ownerAvatar2 = obj.ownerAvatar;
        Intrinsics.checkNotNullExpressionValue(ownerAvatar2, "binding.ivRight");
        str2 = seatBean2 != null ? seatBean2.getUserAvatar() : null;

        loader = Coil.imageLoader(ownerAvatar2.getContext());

        builder = new ImageRequest.Builder(ownerAvatar2.getContext());
        builder.data(str2);
        builder.target(ownerAvatar2);
        loader.enqueue(builder.build());

        obj = this.binding;
        userName = seatBean2 != null ? seatBean2.getUserName() : null;
        str23 = userName;

        obj.idText.setText(str23);

        obj = this.binding;
        ImageView frameImage = obj.frameImage;
        // Mode 3 selects the action inside NavigationClickListener, which gets this dialog as its
        // owner.
        NavigationClickListener listener = new NavigationClickListener(this, 3);

        frameImage.setOnClickListener(listener);
    }

    public static final int INITIAL_VALUE = 0;
}
