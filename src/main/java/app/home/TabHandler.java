/*
 * Serves two roles through one target object. As a tab configuration strategy it titles home tabs
 * from the home_tab_list string array. As a keyboard height listener it updates a wallet screen.
 * Each callback casts target to the type it needs, so a handler built for one role throws
 * ClassCastException when used in the other.
 */
package app.home;

import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.collections.CollectionsKt;
import helper.KeyboardHelper;
import kotlin.Pair;
import top.symimi.mycy.R;
import binding.MainLayoutBinding;

public final class TabHandler implements
        TabLayoutMediator.TabConfigurationStrategy,
        KeyboardHelper.HeightChangeListener {

    // A WalletActivity for height changes, a HomeTabFragment for tab configuration
    public final Object target;

    public TabHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int SELECTED_TAB = HomeTabFragment.STABLE;
        // position indexes the array directly, so a tab position past the array's length throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(((HomeTabFragment) target).getResources().getStringArray(R.array.home_tab_list)[position]);
    }

    @Override
    public final void onHeightChanged(int height) {
        WalletActivity activity = (WalletActivity) this.target;

        int DEFAULT_INDEX = WalletActivity.DEFAULT_INDEX;

        // A height of 0 only clears focus from inputField. Any other height sets the selection to
        // -1, meaning no option, and resets every pay option's frame to the default background.
        if (height == 0) {
            ((MainLayoutBinding) activity.getBinding()).inputField.clearFocus();
        } else {
            activity.selectedIndex = -1;
            int index = 0;
            for (Object pair : activity.getPayOptions()) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((FrameLayout) ((Pair) pair).getSecond()).setBackgroundResource(R.drawable.wallet_shape_wallet_gb_default);
                index = next;
            }

        }
    }
}
