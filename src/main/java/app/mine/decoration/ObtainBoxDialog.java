/*
 * Shows the gifts won in a box draw inside a dialog. onCreateView builds a title-less, transparent
 * window from the layout, and onViewCreated fills the total value and the gift grid from result.
 * onDismiss reports the close through onClosed. The result and the callback come in through the
 * constructor and are read only after the view exists.
 */
package app.mine.decoration;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.mine.bean.RaffleBean;

import java.util.ArrayList;

import app.mine.adapter.RaffleAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import top.symimi.mycy.R;

/**
 * What a blind-box draw gave: the gifts won with their counts and their total value. When it
 * closes, onClosed is told (true) so the backpack reloads.
 */
public final class ObtainBoxDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public final RaffleBean result;
    public final Function1<Boolean, Unit> onClosed;

    public ObtainBoxDialog(RaffleBean result, Function1<Boolean, Unit> onClosed) {
        this.result = result;
        this.onClosed = onClosed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title bar is removed here, before the inflated view becomes the dialog's
            // content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent in ARGB, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return inflater.inflate(R.layout.mine_dialog_box_obtain, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The total is the sum of price times count over every gift; for example, 3 gifts at 10
        // and 1 at 52 give 82.
        int total = 0;
        for (RaffleBean.Gift gift : result.getGift_list()) {
            total += gift.getGift_price() * gift.getNum();
        }
        ((TextView) view.findViewById(R.id.tv_total_value)).setText("总价值 " + total);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The adapter gets its own list holding the same gifts, so changes to that list leave
        // result's list as it was.
        list.setAdapter(new RaffleAdapter(new ArrayList<>(result.getGift_list())));
        // Closing calls dismiss, which leads into onDismiss.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal passes true, whether it comes from the close icon or any other way of
        // closing.
        onClosed.invoke(true);
    }
}
