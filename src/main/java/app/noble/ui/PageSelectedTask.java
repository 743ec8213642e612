/*
 * Fills the noble banner header for the page at position. It reads that page from the activity's
 * dataList and writes the grade name and a growth progress line into the binding.
 */
package app.noble.ui;

import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.ui.noble.NobleActivity;

import app.binding.layout.BannerListBinding;

/**
 * Runs once a noble page has settled: shows that grade's name and the growth value it takes, and
 * the user's own growth value.
 */
public final class PageSelectedTask implements Runnable {
    public final int position;
    public final BannerListBinding binding;
    public final NobleActivity activity;

    public PageSelectedTask(int position, BannerListBinding binding, NobleActivity activity) {
        this.position = position;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void run() {
        // An out-of-range position leaves the header unchanged; with 5 pages, position 5 returns
        // here.
        if (position < 0 || position >= activity.dataList.size()) {
            return;
        }
        DataBean page = activity.dataList.get(position);
        NobleGrade.Noble grade = page.getItem();
        // A page without a grade also leaves the header as it was.
        if (grade == null) {
            return;
        }
        binding.title.setText(grade.getNobel_name());
        NobleGrade.Me me = page.getMeNoble();
        // A missing record of the user's own counts as 0, so a grade needing 5000 shows "成长值 0 /
        // 5000".
        int mine = me == null ? 0 : me.getGrowth_value();
        binding.subtitle.setText("成长值 " + mine + " / " + grade.getGrowth_value());
    }
}
