/*
 * Maps this module's six dialog layouts to their generated data-binding classes for the data
 * binding runtime. layoutIds turns a layout resource id into a local index from 1 to 6. The
 * inflated root view's tag is then checked against the expected "layout/<name>_0" string, and the
 * matching binding class is constructed. Unknown layouts return null so the mappers from
 * collectDependencies can be tried instead. getLayoutId works the other way, from tag to resource
 * id, and convertBrIdToString resolves the one variable id this module registers.
 */
package com.star.cosmo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GiftBoxBinding;
import app.binding.GiftListBinding;
import app.binding.GiftPurchaseBinding;
import app.binding.GoodsItemBinding;
import app.binding.NumberSwapBinding;
import app.binding.WishNumDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.symimi.mycy.R;



public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case index; SparseIntArray.get yields 0 for an absent
     * key, which getDataBinder reads as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.mine_dialog_box_composes, 1);
        sparseIntArray.put(R.layout.mine_dialog_box_composes_success, 2);
        sparseIntArray.put(R.layout.mine_dialog_box_decomposes, 3);
        sparseIntArray.put(R.layout.mine_dialog_box_decomposes_success, 4);
        sparseIntArray.put(R.layout.mine_dialog_box_desc, 5);
        sparseIntArray.put(R.layout.mine_dialog_box_obtain, 6);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binderComponent, View view, int layoutId) {
        Object tag;
        // Example: for mine_dialog_box_desc the index is 5, and a root tagged
        // "layout/mine_dialog_box_desc_0" yields a GiftPurchaseBinding; any other tag on that
        // layout throws.
        int id = layoutIds.get(layoutId);
        if (id <= 0) {
            return null;
        }
        // The tag names the layout variant the view was inflated from; without it no binding can
        // be matched, so a missing tag is an error rather than a null result.
        tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (id) {
            case 1:
                if ("layout/mine_dialog_box_composes_0".equals(tag)) {
                    return new NumberSwapBinding(binderComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_box_composes is invalid. Received: " + tag);
            case 2:
                if ("layout/mine_dialog_box_composes_success_0".equals(tag)) {
                    return new GoodsItemBinding(binderComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_box_composes_success is invalid. Received: " + tag);
            case 3:
                if ("layout/mine_dialog_box_decomposes_0".equals(tag)) {
                    return new WishNumDialogBinding(binderComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_box_decomposes is invalid. Received: " + tag);
            case 4:
                if ("layout/mine_dialog_box_decomposes_success_0".equals(tag)) {
                    return new GiftListBinding(binderComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_box_decomposes_success is invalid. Received: " + tag);
            case 5:
                if ("layout/mine_dialog_box_desc_0".equals(tag)) {
                    return new GiftPurchaseBinding(binderComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_box_desc is invalid. Received: " + tag);
            case 6:
                if ("layout/mine_dialog_box_obtain_0".equals(tag)) {
                    return new GiftBoxBinding(binderComponent, view);
                }
                throw new IllegalArgumentException("The tag for mine_dialog_box_obtain is invalid. Received: " + tag);
            // Not reached with the indices stored above, which run from 1 to 6.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent binderComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Mappers of the libraries this module uses; the runtime consults them for layouts this
        // class returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; any other id gives null, as SparseArray.get does for absent keys.
        return BrLookup.sKeys.get(localId);
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unregistered tag maps to 0, which is not a valid resource id. A registered tag
        // such as "layout/mine_dialog_box_obtain_0" gives R.layout.mine_dialog_box_obtain.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    /**
     * Reverse of layoutIds, keyed by the same tag strings that getDataBinder compares; both tables
     * must list the same six layouts.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            HashMap<String, Integer> result = new HashMap<>(6);
            sKeys = result;
            // registers the tags of the first four layouts
            result.put("layout/mine_dialog_box_composes_0", Integer.valueOf(R.layout.mine_dialog_box_composes)); result.put("layout/mine_dialog_box_composes_success_0", Integer.valueOf(R.layout.mine_dialog_box_composes_success)); result.put("layout/mine_dialog_box_decomposes_0", Integer.valueOf(R.layout.mine_dialog_box_decomposes)); result.put("layout/mine_dialog_box_decomposes_success_0", Integer.valueOf(R.layout.mine_dialog_box_decomposes_success));
            // Tags here must match the strings compared in getDataBinder exactly, or getLayoutId
            // and getDataBinder will disagree about a layout.
            result.put("layout/mine_dialog_box_desc_0", Integer.valueOf(R.layout.mine_dialog_box_desc));
            result.put("layout/mine_dialog_box_obtain_0", Integer.valueOf(R.layout.mine_dialog_box_obtain));
        }
    }

    /**
     * Binding-variable id to name table; only id 0 is registered.
     */
    public static final class BrLookup {
        public static final SparseArray<String> sKeys;

        static {
            SparseArray<String> result = new SparseArray<>(1);
            sKeys = result;
            result.put(0, "_all");
        }
    }
}
