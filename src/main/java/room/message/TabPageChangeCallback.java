/*
 * Forwards ViewPager2 page selection to the owner's onTabSelectedListener, passing the tab title
 * at the selected index. The listener is read fresh on each selection, so one set later still
 * takes effect, and a null listener means nothing happens. tabs needs an entry for every page
 * index, or the lookup throws.
 */
package room.message;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ChatTabFragment owner;
    public final String[] tabs;

    public TabPageChangeCallback(@NotNull ChatTabFragment roomMessageFragment, @NotNull String[] tabs) {
        this.owner = roomMessageFragment;
        this.tabs = tabs;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        Function1 listener = this.owner.onTabSelectedListener;
        if (listener != null) {
            // Example: with tabs {"A","B"}, selecting page 1 invokes the listener with "B".
            String str = this.tabs[i];
            listener.invoke(str);
        }
    }
}
