/*
 * Reacts to a tap on an option in the picker's list and moves the multi-level selection forward.
 * The chosen text becomes the label of the selected tab and is stored in selectedOptions under the
 * current level's key. On the last level the map goes straight to onSelectedCallback when the OK
 * button is hidden; otherwise the button is enabled. On any earlier level the next tab is
 * selected, and it is created first if it does not exist.
 */
package picker;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectListener extends Lambda implements Function3 {
    public final PickerView picker;

    public OptionSelectListener(PickerView pickerView) {
        super(3);
        this.picker = pickerView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String option = (String) obj3;
        Intrinsics.checkParameterIsNotNull((View) obj, "<anonymous parameter 0>");
        ((Number) obj2).intValue();
        Intrinsics.checkParameterIsNotNull(option, "option");
        PickerView pickerView = picker;
        TabLayout tabLayout = pickerView.tabLayout;
        TabLayout.Tab tabAt = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tabAt != null) {
            tabAt.setText(option);
        }
        pickerView.selectedOptions.put(pickerView.getCurrentKey(), option);
        // selectedIndex is the level being chosen, so with three keys index 2 is the last level.
        if (pickerView.selectedIndex == pickerView.dataProvider.getKeys().size() - 1) {
            if (pickerView.okButtonHidden) {
                Function1<? super Map<String, String>, Unit> function1 = pickerView.onSelectedCallback;
                if (function1 != null) {
                    function1.invoke(pickerView.selectedOptions);
                }
            } else {
                pickerView.okButton.setEnabled(true);
            }
        } else {
            TabLayout tabLayout2 = pickerView.tabLayout;
            int selectedTabPosition = tabLayout2.getSelectedTabPosition() + 1;
            TabLayout.Tab tabAt2;
            if (selectedTabPosition < tabLayout2.getTabCount()) {
                tabAt2 = tabLayout2.getTabAt(selectedTabPosition);
                if (tabAt2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Past the last existing tab a new one is appended. addTab selects it by itself
                // only when the layout was empty, and the select() call below covers every other
                // case.
                tabAt2 = tabLayout2.newTab();
                tabLayout2.addTab(tabAt2, tabLayout2.getTabCount() == 0);
            }
            tabAt2.select();
        }
        return Unit.INSTANCE;
    }
}
