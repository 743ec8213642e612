/*
 * Shows one interaction-message list. The layout is inflated by hand and wrapped as a ViewBinding.
 * initView then wires the toolbar and adds the list fragment only when the container is empty. The
 * other lifecycle hooks are left empty.
 */
package com.star.cosmo.message.ui.interaction;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.home.ui.ActionClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;

import message.relation.BaseMessageActivity;

import top.symimi.mycy.R;

/**
 * The interaction-message screen: a toolbar (back: ActionClickListener kind 1) over one
 * InteractionFragment, whose list type comes from the "type" extra (0 when absent).
 */
@Route(path = "/module_message/InteractionMessageActivity")
public final class InteractionMessageActivity extends BaseMessageActivity {

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.message_activity_interaction, null, false);
        // ViewBinding has the single method getRoot, so the lambda returning the inflated root
        // serves as the binding.
        return () -> root;
    }

    @Override
    public void initView(ViewBinding binding) {
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 1));
        // After a recreation the FragmentManager has already restored the fragment in
        // fl_container; adding it again would stack a second list.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, InteractionFragment.Factory.newInstance(getIntent().getIntExtra("type", 0)))
                    .commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void observeData() {
    }

    @Override
    public void loadData() {
    }
}
