package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/**
 * View binding of the guild-data summary header (layout mine_guild_data_base_info): anchor and
 * live counts, the total income, and a container of one income row per room type.
 */
public final class MineGuildDataBaseInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView liveNumber;
    public final TextView incomeNumber;
    public final TextView totalsBils;
    public final LinearLayout hallContainer;

    private MineGuildDataBaseInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.liveNumber = rootView.findViewById(R.id.liveNumber);
        this.incomeNumber = rootView.findViewById(R.id.incomeNumber);
        this.totalsBils = rootView.findViewById(R.id.totalsBils);
        this.hallContainer = rootView.findViewById(R.id.hallContainer);
    }

    public static MineGuildDataBaseInfoBinding inflate(LayoutInflater inflater) {
        return new MineGuildDataBaseInfoBinding((LinearLayout) inflater.inflate(R.layout.mine_guild_data_base_info, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
