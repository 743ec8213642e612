/*
 * Resolves data binding lookups for the app module's one layout. getDataBinder checks a layout id
 * against its own table and then the view's tag, and getLayoutId maps a tag string back to a
 * layout id. collectDependencies returns the eleven module mappers, so lookups this one answers
 * with null or 0 can be resolved by them.
 */
package top.symimi.mycy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.symimi.mycy.R;

/**
 * Data binding mapper of the app module: maps its own layout (main_dialog_choose_relation to
 * BuyListBinding) and lists every module mapper, whose layouts the modules map themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay positive: SparseIntArray.get returns 0 for a missing key, and 0 therefore means
     * "not this module's layout".
     */
    private static final int LAYOUT_MAINDIALOGCHOOSERELATION = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(1);

    static {
        // Both tables are filled once, when the class loads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_choose_relation, LAYOUT_MAINDIALOGCHOOSERELATION);
        LAYOUT_IDS.put("layout/main_dialog_choose_relation_0", R.layout.main_dialog_choose_relation);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id that is not in the table gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Without a tag the layout variant cannot be checked, so a view without one fails
                // at once instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_MAINDIALOGCHOOSERELATION) {
                // The tag names the layout variant, and _0 is the only one. A view tagged
                // layout/main_dialog_choose_relation_0 yields a BuyListBinding; any other tag on
                // this layout throws.
                if ("layout/main_dialog_choose_relation_0".equals(tag)) {
                    return new app.ui.binding.BuyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_dialog_choose_relation is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // none of these layouts has a <merge> root, so none binds several root views
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same as a null tag.
        Integer id = LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the catch-all name _all; this module gives names to no other binding ids.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
        result.add(new com.star.cosmo.business.DataBinderMapperImpl());
        result.add(new com.star.cosmo.home.DataBinderMapperImpl());
        result.add(new com.star.cosmo.mine.DataBinderMapperImpl());
        result.add(new com.star.cosmo.room.DataBinderMapperImpl());
        result.add(new com.star.cosmo.wallet.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
        return result;
    }
}
