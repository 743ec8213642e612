/*
 * Handles tab changes in a PickerView whose tabs map one-to-one to the data provider's keys, each
 * tab showing its key's chosen option or the key's title. Picking a new tab stores its position,
 * refreshes the options and relabels the tab. Going back clears all later choices, disables OK and
 * scrolls to the earlier choice; going forward scrolls to the top.
 */
package picker

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import picker.scroll.ScrollToPositionListener

class TabSelectionListener(private val tabHost: PickerView) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabPos = tabHost.tabLayout.selectedTabPosition
        val oldTabPos = tabHost.selectedIndex
        var sameScrollDirection = true
        // Reselecting the current position changes nothing.
        if (tabPos != oldTabPos) {
            // True when moving to an earlier tab, for example from 2 to 0.
            sameScrollDirection = tabPos < oldTabPos
            tabHost.selectedIndex = tabPos
            tabHost.refreshOptions()
            val selectedOptions = tabHost.selectedOptions
            val selectedOption = selectedOptions[tabHost.currentKey]
            val dataProvider = tabHost.dataProvider
            tab.setText(selectedOption ?: dataProvider.titleOf(tabHost.currentKey))

            val rv = tabHost.recyclerView
            if (sameScrollDirection) {
                // Reset the choices of every tab after the selected one
                (tabHost.selectedIndex + 1 until dataProvider.keys.size).forEach {
                    // With three keys and tab 0 picked, keys 1 and 2 lose their choice and show
                    // their titles again.
                    selectedOptions.remove(dataProvider.keys[it])
                    tabHost
                        .tabLayout
                        .getTabAt(it)
                        ?.setText(dataProvider.titleOf(dataProvider.keys[it]))
                }

                tabHost.okButton.isEnabled = false

                if (selectedOption != null) {
                    val spList = dataProvider.getOptions(tabHost.currentKey, selectedOptions)
                    val index = spList?.indexOf(selectedOption) ?: -1
                    if (index >= 0) {
                        val itemCount = rv.adapter!!.itemCount
                        if (index >= 0 && index < itemCount) {
                            // This is an exact class match, so a LinearLayoutManager subclass
                            // skips scrolling, although the item is still selected below.
                            if (rv.layoutManager!!.javaClass == LinearLayoutManager::class.java) {
                                val lm: LinearLayoutManager = rv.layoutManager as LinearLayoutManager
                                val firstItem = lm.findFirstVisibleItemPosition()
                                val lastItem = lm.findLastVisibleItemPosition()
                                // A row at or above the first visible one only needs a jump, while
                                // a visible row is scrolled by its top offset so that it reaches
                                // the top.
                                if (index <= firstItem) {
                                    rv.scrollToPosition(index)
                                } else if (index <= lastItem) {
                                    val top = lm.findViewByPosition(index)!!.top
                                    rv.scrollBy(0, top)
                                } else if (index > lastItem) {
                                    // For a row below the visible range, the list jumps first,
                                    // then ScrollToPositionListener is added with the flag and the
                                    // target index.
                                    rv.scrollToPosition(index)
                                    val moveToPosition = Ref.BooleanRef().apply { element = true }
                                    rv.addOnScrollListener(
                                        ScrollToPositionListener(rv, moveToPosition, lm, index)
                                    )
                                }
                            }
                        }
                        // Runs whenever the option is found, even if the index is outside the
                        // adapter's item count.
                        tabHost.adapter.select(index, true)
                    }
                }
            } else {
                // Moving forward scrolls back to the first row.
                rv.scrollToPosition(0)
            }
        }
    }
}
