package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import coil.ImageLoader;
import coil.ImageLoader;
import coil.Coil;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;
import top.symimi.mycy.R;

/**
 * PkResultDialogFragment displays the result image of a PK.
 */
public final class PkResultDialogFragment extends DialogFragment {
    public Integer result;

    public static final int NO_RESULT_CODE = 0;

    /**
     * Inflates the dialog view and loads the image for the result: 0 red wins, 1 blue wins, 2 a tie.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Request to remove window title
            dialog.requestWindowFeature(1);
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }

        // Inflate the layout for the dialog fragment
        view = inflater.inflate(R.layout.room_pk_result_dialog, null);

        // Find the ImageView where the result image will be displayed
        ImageView ivView = view.findViewById(R.id.iv_result);
        Integer resultCode = this.result;
        if (resultCode != null) {
            switch (resultCode) {
                case 0: {
                    // Red side won
                    int redRes = R.mipmap.room_red_win;
                    Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                    ImageLoader redLoader = Coil.imageLoader(ivView.getContext());
                    ImageRequest.Builder redRequest = new ImageRequest.Builder(ivView.getContext());
                    redRequest.data(redRes);
                    redLoader.enqueue(redRequest.target(ivView).build());
                    break;
                }
                case 1:
                    // Blue side won, set the image accordingly
                    int blueRes = R.mipmap.room_blue_win;
                    Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                    ImageLoader blueLoader = Coil.imageLoader(ivView.getContext());
                    ImageRequest.Builder blueRequest = new ImageRequest.Builder(ivView.getContext());
                    blueRequest.data(blueRes);
                    blueLoader.enqueue(blueRequest.target(ivView).build());
                    break;
                case 2:
                    // It's a tie, set the image accordingly
                    int tieRes = R.mipmap.room_win_win;
                    Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                    ImageLoader tieLoader = Coil.imageLoader(ivView.getContext());
                    ImageRequest.Builder tieRequest = new ImageRequest.Builder(ivView.getContext());
                    tieRequest.data(tieRes);
                    tieLoader.enqueue(tieRequest.target(ivView).build());
                    break;
            }
        }
        // Run WalletNavRunnable after 3 seconds
        view.postDelayed(new WalletNavRunnable(this, 1), 3000L);
        return view;
    }
}
