/*
 * Tells the data binding runtime which binding class belongs to this module's one bound layout,
 * wallet_dialog_wallet. The static block fills two lookups. One maps the layout resource id to a
 * local constant, and the other maps the root tag string to that resource id. getDataBinder(View)
 * goes from resource id to constant, checks the tag, and builds a RechargeBinding. getLayoutId
 * goes the other way, from a tag to the id. collectDependencies adds the mappers of the libraries
 * this module binds through.
 */
package com.star.cosmo.wallet;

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
 * Data binding mapper of the wallet module: wallet_dialog_wallet binds to RechargeBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_WALLETDIALOGWALLET = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_dialog_wallet, LAYOUT_WALLETDIALOGWALLET);
        LAYOUT_IDS.put("layout/wallet_dialog_wallet_0", R.layout.wallet_dialog_wallet);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id outside this module skips
        // the block and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_WALLETDIALOGWALLET) {
                // The root must carry exactly this tag; a view from this layout with any other tag
                // throws instead of being bound.
                if ("layout/wallet_dialog_wallet_0".equals(tag)) {
                    return new binding.RechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for wallet_dialog_wallet is invalid. Received: " + tag);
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
        Integer id = LAYOUT_IDS.get(tag);
        // An unknown tag gives 0, the same answer as a null tag.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
}
