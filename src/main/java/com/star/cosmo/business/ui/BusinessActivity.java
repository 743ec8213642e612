/*
 * Activity registered under the route path below. It inflates R.layout.business_activity, checks
 * for two required children and wraps the root in a PlainLinearBinding. The listener, view and
 * observer hooks are empty.
 */
package com.star.cosmo.business.ui;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.layout.PlainLinearBinding;
import business.BusinessBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

import views.ViewFinder;

@Route(path = "/module_business/BusinessActivity")
public final class BusinessActivity extends BusinessBaseActivity {

    /**
     * Builds the three lambdas a viewModels() delegate uses for BusinessViewModel, but stores none
     * of them.
     */
    public BusinessActivity() {
        // viewModels() 委托创建的各个 lambda
        new DefaultFactoryLambda(this);
        Reflection.getOrCreateKotlinClass(BusinessViewModel.class);
        new ViewModelStoreLambda(this);
        new CreationExtrasLambda(this);
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final void setupViews(ViewBinding binding) {
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.business_activity, null, false);
        // missingId starts at toolbar and switches to webContainer once toolbar is found, so the
        // exception names the first absent view. For example, a layout with a toolbar but no
        // webContainer reports webContainer.
        int missingId = R.id.toolbar;
        if (ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
            missingId = R.id.webContainer;
            if (ViewFinder.findChildViewById(R.id.webContainer, view) != null) {
                // The root is cast to LinearLayoutCompat; any other root type throws
                // ClassCastException.
                return new PlainLinearBinding((LinearLayoutCompat) view);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
    }
}
