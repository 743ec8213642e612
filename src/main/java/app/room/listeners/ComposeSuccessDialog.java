/*
 * Shows the result of a completed compose as a dialog. It displays the image, name, count and
 * price of the first exchange entry in the given bean. The layout and binding are created in
 * onCreateView before onViewCreated fills them, and the close button dismisses the dialog through
 * DialogClickListener kind 0.
 */
package app.room.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import app.binding.GoodsItemBaseBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.mine.bean.ComposesBean;


import top.symimi.mycy.R;

public final class ComposeSuccessDialog extends DialogFragment {
    public GoodsItemBaseBinding binding;
    /**
     * Must be non-null with at least one entry in exchange_list, because onViewCreated reads index
     * 0 and an empty list throws IndexOutOfBoundsException.
     */
    public final ComposesBean composes;

    public ComposeSuccessDialog(ComposesBean composes) {
        this.composes = composes;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // FEATURE_NO_TITLE, requested before inflation, as in the compose dialog.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            // A transparent window background lets the layout supply its own.
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }
        ViewDataBinding d = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_composes_success, container, false);
        this.binding = (GoodsItemBaseBinding) d;
        View e = d.getRoot();
        return e;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = binding.ivGoods;
        ComposesBean composes = this.composes;
        String exchange_img = composes.getExchange_list().get(0).getExchange_img();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(imageView.getContext());
        imageRequest.data(exchange_img);
        imageLoader.enqueue(imageRequest.target(imageView).build());
        binding.tvName.setText(composes.getExchange_list().get(0).getExchange_name());
        // The "x" prefix follows the same count style the compose dialog uses.
        binding.tvNum.setText("x" + composes.getExchange_list().get(0).getExchange_num());
        binding.tvPrice.setText(String.valueOf(composes.getExchange_list().get(0).getExchange_price()));
        binding.ivClose.setOnClickListener(new DialogClickListener(this, 0));
    }
}
