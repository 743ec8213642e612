/*
 * Routes contact-list item taps to a profile screen or a one-to-one chat, and supplies tab titles
 * to a TabLayoutMediator.
 */
package app.level;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.mine.bean.ContactData;

import java.util.ArrayList;

import router.RouterBuilder;
import top.symimi.mycy.R;
import app.ui.ContactsFragment;

/**
 * One class serves two roles, and the type of target depends on which role is used: a
 * ContactsFragment for item clicks, a String array for tab titles.
 */
public final class ContactListListener implements TabLayoutMediator.TabConfigurationStrategy, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    /**
     * Cast afresh in each callback, so a wrong target type throws ClassCastException only when
     * that callback first fires.
     */
    public final Object target;

    public ContactListListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        ContactsFragment fragment = (ContactsFragment) this.target;
        int id = view.getId();
        // Position i indexes this list directly, so it must match the adapter's data, or get
        // throws IndexOutOfBoundsException.
        ArrayList<ContactData> list = fragment.contacts;
        // These are two separate checks rather than else-if; the ids differ, so at most one branch
        // runs per click.
        if (id == R.id.avatarPanel) {
            ContactData data = list.get(i);
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", data.getUserId())
                    .navigation(fragment.requireActivity());
        }
        // The chat route takes the user id as a string, while the profile route above takes it as
        // an int.
        if (view.getId() == R.id.tv_go_chat) {
            ContactData data = list.get(i);
            com.alibaba.android.arouter.launcher.ARouter.getInstance();
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", String.valueOf(data.getUserId())).navigation();
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Index i picks the title directly, so the array needs at least as many entries as the
        // mediator creates tabs.
        String[] strArr = (String[]) this.target;
        tab.setText(strArr[i]);
    }
}
