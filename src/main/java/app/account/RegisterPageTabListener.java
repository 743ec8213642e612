/*
 * Handles a tap on the right tab of the login screen. It jumps the pager to page 1 without a
 * scroll animation and restyles the tabs so that the right one looks selected, the reverse of
 * LoginPageTabListener.
 */
package app.account;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


import com.valtedor.account.ui.account.LoginActivity;

import top.symimi.mycy.R;

// Switches the pager to the second page and highlights its tab
public final class RegisterPageTabListener implements View.OnClickListener {
    public final ViewPager2 viewPager;
    public final LoginActivity.LoginPagerAdapter adapter;
    public final LoginActivity activity;

    public RegisterPageTabListener(ViewPager2 viewPager, LoginActivity.LoginPagerAdapter adapter, LoginActivity activity) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        viewPager.setCurrentItem(1, false);
        // Notified after the jump, so the pager rebinds its pages.
        adapter.notifyDataSetChanged();
        activity.getBinding().leftTab.setTextColor(activity.getResources().getColor(R.color.common_ff616161));
        activity.getBinding().tabBackground.setImageResource(R.mipmap.login_background_page_right);
        // The left tab drops to 16sp in common_ff616161 and the right tab becomes 18sp in
        // common_ff212121. The background shows the right-highlight image.
        activity.getBinding().leftTab.setTextSize(16.0F);
        activity.getBinding().rightTab.setTextColor(activity.getResources().getColor(R.color.common_ff212121));
        activity.getBinding().rightTab.setTextSize(18.0F);
    }
}
