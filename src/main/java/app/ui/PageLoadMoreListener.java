/*
 * Advances ContactsFragment's paging when its list's load-more module asks for more rows.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadMoreListener implements OnLoadMoreListener {
    public final ContactsFragment fragment;

    public PageLoadMoreListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = ContactsFragment.DEFAULT_INDEX;
        ContactsFragment contactsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        // The page is raised before fetchPage so the fetch asks for the next page, for example 2
        // after 1.
        contactsFragment.page++;
        contactsFragment.fetchPage();
    }
}
