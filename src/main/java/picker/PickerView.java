/*
 * Builds the multi-level picker UI from a layout: a title, a TabLayout for the levels, a
 * RecyclerView of options and an OK button. A DataProvider supplies the ordered level keys. For
 * each key it also supplies the options, given the choices made so far. selectedIndex marks the
 * current level and selectedOptions collects the choices by key. refreshOptions reloads the list
 * for the current level, and the option and tab listeners wired in here drive the selection.
 */
package picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import provider.DataProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import option.OptionAdapter;

import region.RegionDataProvider;

import top.symimi.mycy.R;

public final class PickerView {
    public final DataProvider dataProvider;
    public boolean okButtonHidden;
    /**
     * Receives the selectedOptions map when the selection finishes; while it is null, finishing is
     * ignored.
     */
    public Function1<? super Map<String, String>, Unit> onSelectedCallback;
    public final View pickerView;
    public final TextView titleView;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final OptionAdapter adapter;
    /**
     * Insertion-ordered map from level key to the chosen option text, passed to the data provider
     * when it lists options.
     */
    public final LinkedHashMap<String, String> selectedOptions;
    public final View okButton;
    /**
     * Index into dataProvider.getKeys() for the level being chosen; it starts at 0, so the first
     * key's options load during construction.
     */
    public int selectedIndex;

    public PickerView(EditPersonalProfileActivity activity, RegionDataProvider regionDataProvider) {
        this.dataProvider = regionDataProvider;
        View inflate = View.inflate(activity, R.layout.mp_core_view, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "View.inflate(context, R.layout.mp_core_view, null)");
        this.pickerView = inflate;
        this.okButtonHidden = true;
        this.selectedOptions = new LinkedHashMap();
        View findViewById = inflate.findViewById(R.id.titleView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "pickerView.findViewById(R.id.titleView)");
        TextView titleView = (TextView) findViewById;
        this.titleView = titleView;
        View findViewById2 = this.pickerView.findViewById(R.id.rcv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "pickerView.findViewById(R.id.rcv)");
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView;
        View findViewById3 = this.pickerView.findViewById(R.id.tab_layout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "pickerView.findViewById(R.id.tab_layout)");
        TabLayout tabLayout = (TabLayout) findViewById3;
        this.tabLayout = tabLayout;
        View findViewById4 = this.pickerView.findViewById(R.id.tv_btn_ok);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "pickerView.findViewById(R.id.tv_btn_ok)");
        this.okButton = findViewById4;
        OptionAdapter optionAdapter = new OptionAdapter();
        this.adapter = optionAdapter;
        // The adapter reports taps through this listener, which records the choice and advances to
        // the next tab.
        optionAdapter.onOptionSelected = new OptionSelectListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(optionAdapter);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        if (this.okButtonHidden) {
            this.okButton.setVisibility(View.GONE);
        } else {
            this.okButton.setVisibility(View.VISIBLE);
            this.okButton.setOnClickListener(new ConfirmClickListener(this));
        }
        refreshOptions();
    }

    public final String getCurrentKey() {
        // Throws if selectedIndex is outside the key list, so it must stay between 0 and the key
        // count minus 1.
        return this.dataProvider.getKeys().get(this.selectedIndex);
    }

    public final void refreshOptions() {
        this.adapter.items.clear();
        // Resets the adapter's selection to -1 before the new level's items arrive.
        this.adapter.select(-1, false);
        List<Object> options = this.dataProvider.getOptions(getCurrentKey(), this.selectedOptions);
        // A null options list leaves the list empty instead of failing.
        if (options != null) {
            this.adapter.items.addAll(options);
        }
        this.adapter.notifyDataSetChanged();
    }
}
