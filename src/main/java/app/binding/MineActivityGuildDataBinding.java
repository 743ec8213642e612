/*
 * Inflates the guild-data screen and looks up a toolbar, five FrameLayout tabs, the five TextView
 * labels that go with them and a ViewPager2. A tab frame and its label are separate fields, so
 * code that marks the chosen period must update both the frame and the matching Tv label; the
 * pager holds the tabs' pages.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import top.symimi.mycy.R;

/**
 * View binding of the guild-data screen (layout mine_activity_guild_data): five period tabs
 * (today, this week, this month, yesterday, last week), each a frame around its label, over the
 * pager of their pages.
 */
public final class MineActivityGuildDataBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout today;
    /**
     * The ids keep the spellings wekend and lastWeken; fields, ids and labels must all use them
     * exactly as written.
     */
    public final FrameLayout wekend;
    public final FrameLayout month;
    public final FrameLayout yesterday;
    public final FrameLayout lastWeken;
    public final TextView todayTv;
    public final TextView wekendTv;
    public final TextView monthTv;
    public final TextView yesterdayTv;
    public final TextView lastWekenTv;
    public final ViewPager2 viewPager;

    /**
     * Each field comes from findViewById on the root, so a missing id leaves that field null
     * instead of failing here.
     */
    private MineActivityGuildDataBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.today = rootView.findViewById(R.id.today);
        this.wekend = rootView.findViewById(R.id.wekend);
        this.month = rootView.findViewById(R.id.month);
        this.yesterday = rootView.findViewById(R.id.yesterday);
        this.lastWeken = rootView.findViewById(R.id.lastWeken);
        this.todayTv = rootView.findViewById(R.id.todayTv);
        this.wekendTv = rootView.findViewById(R.id.wekendTv);
        this.monthTv = rootView.findViewById(R.id.monthTv);
        this.yesterdayTv = rootView.findViewById(R.id.yesterdayTv);
        this.lastWekenTv = rootView.findViewById(R.id.lastWekenTv);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    public static MineActivityGuildDataBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the cast needs the layout's root to be a
        // LinearLayout.
        return new MineActivityGuildDataBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_guild_data, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
