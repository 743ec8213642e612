/*
 * newInstance fills public fields directly, and onCreateView reads them to fill the layout, choose
 * the price line and button labels from mode, and wire both buttons to the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.ktx.StringExtKt;

import top.symimi.mycy.R;

/**
 * Confirm dialog of a CP relation (relation detail screen): shows the partner's avatar, the relation's name and
 * its remaining time. Mode 1 is the forced removal and also shows its price, mode 2 answers the partner's
 * removal request (agree / refuse), mode 3 applies for a removal. Both buttons close the dialog and tell the
 * listener which one was tapped.
 */
public final class RelationConfirmDialog extends DialogFragment {
    /**
     * Used when mode is null; 0 matches neither 1 nor 2, so the price stays hidden and the
     * layout's own button labels remain.
     */
    public static final int DEFAULT_MODE = 0;
    public static final Companion Companion = new Companion();

    public String relationName;
    public String avatar;
    public String remainText;
    public int relationType;
    /**
     * newInstance never sets price, so a caller must assign it before the view is created, or the
     * price row stays hidden even in mode 1.
     */
    public Integer price;
    public Integer mode;
    public Listener listener;

    /** What the two buttons do. */
    public interface Listener {
        void positiveClick();

        void negativeClick();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Values go into fields, not arguments, so a fragment recreated by the framework has them
         * null: mode then falls back to DEFAULT_MODE and the listener is gone.
         */
        public RelationConfirmDialog newInstance(String relationName, String avatar, String remainText, int relationType, Listener listener, int mode) {
            RelationConfirmDialog dialog = new RelationConfirmDialog();
            dialog.relationName = relationName;
            dialog.avatar = avatar;
            dialog.remainText = remainText;
            dialog.relationType = relationType;
            dialog.listener = listener;
            dialog.mode = mode;
            return dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Must run before the dialog gets its content, which happens only after this view is
            // returned.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // seen.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        View root = inflater.inflate(R.layout.main_dialog_relation_confirm, container, false);
        StringExtKt.loadAvatarInto((ImageView) root.findViewById(R.id.iv_avatar), avatar);
        ((TextView) root.findViewById(R.id.tv_relation_name)).setText(relationName);
        ((TextView) root.findViewById(R.id.tv_remain)).setText(remainText);
        // Avoids unboxing a null Integer.
        int currentMode = mode == null ? DEFAULT_MODE : mode;
        if (currentMode == 1 && price != null) {
            TextView priceText = root.findViewById(R.id.tv_price);
            priceText.setVisibility(View.VISIBLE);
            // A price of 520 shows as "520钻石".
            priceText.setText(price + "钻石");
        }
        TextView negative = root.findViewById(R.id.negativeButton);
        TextView positive = root.findViewById(R.id.positiveButton);
        // Only mode 2 relabels, so there positiveClick means agreeing and negativeClick refusing.
        if (currentMode == 2) {
            negative.setText("拒绝");
            positive.setText("同意");
        }
        // Each button closes the dialog first; with no listener the tap does nothing more.
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.negativeClick();
            }
        });
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.positiveClick();
            }
        });
        return root;
    }
}
