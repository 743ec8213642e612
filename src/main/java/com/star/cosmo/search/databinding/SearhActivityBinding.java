/*
 * Holds the views of the search_activity layout as final fields, so callers reach them without id
 * lookups. inflate builds the layout without a parent and looks up six ids under its root. It
 * stops with a NullPointerException at the first id that finds no view, then casts the views and
 * passes them to the constructor. getRoot hands back the root LinearLayout.
 */
package com.star.cosmo.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;
import views.ViewFinder;

/**
 * View binding of search_activity (the search page): the status bar spacer, the input with its
 * cancel button, the history list with its delete button, and the result list.
 */
public final class SearhActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final EditText etSearchInput;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvListResult;

    /**
     * Takes views that are already found and checks none of them, so any caller other than inflate
     * has to pass the matching non-null views itself.
     */
    public SearhActivityBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull EditText etSearchInput,
                                @NonNull TextView tvCancel, @NonNull ImageView ivDelete, @NonNull RecyclerView rvList,
                                @NonNull RecyclerView rvListResult) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.etSearchInput = etSearchInput;
        this.tvCancel = tvCancel;
        this.ivDelete = ivDelete;
        this.rvList = rvList;
        this.rvListResult = rvListResult;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearhActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller has to add getRoot() to its
        // window or parent itself.
        View root = inflater.inflate(R.layout.search_activity, null, false);
        // The order of the ids fixes each view's index: status_bar_view is views[0] and
        // rv_list_result is views[5], and the constructor call below depends on that order.
        int[] ids = {R.id.status_bar_view, R.id.et_search_input, R.id.tv_cancel, R.id.iv_delete, R.id.rv_list, R.id.rv_list_result};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findView(ids[i], root);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // names the id that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a LinearLayout, or a view of the wrong type at any id, throws
        // ClassCastException here.
        return new SearhActivityBinding((LinearLayout) root, views[0], (EditText) views[1], (TextView) views[2],
                (ImageView) views[3], (RecyclerView) views[4], (RecyclerView) views[5]);
    }
}
