/*
 * Wallet recharge screen: it builds its view binding by looking up every required child view and
 * throws with the resource name of the first one that is missing, then wires the toolbar, click
 * actions and the two payment containers. Loading starts in observeViewModel, which launches a
 * balance request and a charge list request through the lazily created WalletViewModel. Their
 * callbacks write the available balance into the shared WalletCoins state and fill a three-column
 * grid of charges. In this file the selected tab and the selected charge are public fields that
 * only selectTab and loadChargeList write. initData shows the cached balance, which the balance
 * request may later overwrite.
 */
package com.star.cosmo.wallet.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.ChargeList;

import app.wallet.WalletChargeAdapter;

import binding.BalanceItemsBinding;
import binding.ListLayoutBinding;

import coins.WalletCoins;

import app.dialog.CommonDialog;

import views.ViewFinder;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.room.listeners.DialogClickListener;

import toast.ToastUtils;

import top.symimi.mycy.R;

import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import app.util.ViewModelLaunchKt;

import views.ViewUtils;

import wallet.BalanceCoroutine;
import wallet.ChargeItemClickListener;
import wallet.ChargeListCoroutine;
import wallet.OpenBillAction;
import wallet.OpenWebAction;
import wallet.SelectTabOneAction;
import wallet.SelectTabZeroAction;
import wallet.SubmitChargeAction;
import wallet.ToggleCheckIconAction;
import wallet.WalletActivityV2Base;

@Route(path = "/module_wallet/WalletActivityV2")
public final class WalletActivityV2 extends WalletActivityV2Base {

    public CommonDialog certificationDialog;
    /**
     * Cleared on every loadChargeList call, so a charge picked from an older list never outlives a
     * reload.
     */
    public ChargeList.Charge selectedCharge;
    /**
     * Holds 0 for the header container and any other value for the footer container; setupViews
     * starts it at 1.
     */
    public int selectedTab;
    public boolean privacyAccepted;

    /**
     * Creates the WalletViewModel on the first getValue call, using the three providers built from
     * this activity for store, factory and creation extras.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(WalletViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * Each call returns the instance cached by viewModelLazy, cast back from its untyped value.
     */
    public final WalletViewModel getViewModel() {
        return (WalletViewModel) viewModelLazy.getValue();
    }

    public final void loadBalance() {
        WalletViewModel viewModel = getViewModel();
        LiveRequestCallback<Balance> callback = new LiveRequestCallback<Balance>(this) {
            @Override
            public void onSuccessful(BaseResponse<Balance> response) {
                // A non-200 code or a null body is ignored, so the label keeps whatever initData
                // put there.
                if (response.getCode() != 200) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }
                WalletCoins manager = WalletCoins.walletManager;
                // The available balance is the total minus the frozen part, for example 500 with
                // 120 frozen gives 380. The value is not clamped, so a frozen amount above the
                // total gives a negative number.
                int availableBalance = response.getData().getDiamond() - response.getData().getFreezeDiamond();
                // Stores the balance through the property delegate of the shared wallet state
                KProperty<?> balanceProperty = WalletCoins.delegatedProperties[0];
                manager.balanceDelegate.setValue(manager, balanceProperty, availableBalance);
                ((ListLayoutBinding) getBinding()).titleView.setText(String.valueOf(manager.getBalance()));
            }
        };
        BalanceCoroutine _run = new BalanceCoroutine(viewModel, callback, null);
        // The request runs asynchronously and the callback fires later, so code after this call
        // cannot rely on the new balance.
        ViewModelLaunchKt.launch(viewModel, _run);
    }

    public final void loadChargeList(int paySource) {
        // The selection is cleared before the request starts, so it stays null even if the request
        // fails.
        selectedCharge = null;
        WalletViewModel viewModel = getViewModel();
        LiveRequestCallback<ChargeList> callback = new LiveRequestCallback<ChargeList>(this) {
            @Override
            public void onSuccessful(BaseResponse<ChargeList> response) {
                // Every successful response installs a new grid manager and a new adapter,
                // replacing the earlier list and its listener. A null body gives the adapter a
                // null list.
                if (response.getCode() == 200) {
                    ((ListLayoutBinding) getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(WalletActivityV2.this, 3));
                    RecyclerView recyclerView = ((ListLayoutBinding) getBinding()).recyclerView;
                    WalletChargeAdapter adapter = new WalletChargeAdapter();
                    adapter.setList(response.getData() == null ? null : response.getData().getList());
                    // The click listener gets both this activity and the adapter that owns the
                    // tapped items.
                    adapter.setOnItemClickListener(new ChargeItemClickListener(WalletActivityV2.this, adapter));
                    recyclerView.setAdapter(adapter);
                } else {
                    // A failure only shows the server message, and any earlier adapter stays in
                    // place.
                    ToastUtils.show(response.getMsg());
                }
            }
        };
        ChargeListCoroutine _run = new ChargeListCoroutine(viewModel, paySource, callback, null);
        ViewModelLaunchKt.launch(viewModel, _run);
    }

    /**
     * Swaps the two container backgrounds so that exactly one looks selected: 0 highlights the
     * header and any other index highlights the footer. It does not reload the charge list.
     */
    public final void selectTab(int tabIndex) {
        selectedTab = tabIndex;
        if (tabIndex == 0) {
            ((ListLayoutBinding) getBinding()).headerLayout.setBackgroundResource(R.drawable.common_select_line_b556f6_8_radius);
            ((ListLayoutBinding) getBinding()).footerLayout.setBackgroundResource(R.drawable.common_shape_bg_1d1c2e_radius_8);
        } else {
            ((ListLayoutBinding) getBinding()).footerLayout.setBackgroundResource(R.drawable.common_select_line_b556f6_8_radius);
            ((ListLayoutBinding) getBinding()).headerLayout.setBackgroundResource(R.drawable.common_shape_bg_1d1c2e_radius_8);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.wallet_activity_wallet_v2, null, false);
        int id;
        // Leaving this block means a required view is missing; id holds the one that failed
        missingView:
        {
            // Each lookup first stores its id in id so the exception below can name it. The order
            // of these checks decides which missing view gets reported.
            id = R.id.alipayContainer;
            LinearLayoutCompat alipayContainer = (LinearLayoutCompat) ViewFinder.findChildView(id, view);
            if (alipayContainer == null) {
                break missingView;
            }
            id = R.id.balance;
            AppCompatTextView balance = (AppCompatTextView) ViewFinder.findChildView(id, view);
            if (balance == null) {
                break missingView;
            }
            // Some views are only checked for presence and are not passed to the binding.
            id = R.id.balanceLabel;
            if (ViewFinder.findChildView(id, view) == null) {
                break missingView;
            }
            id = R.id.balanceTitleLabel;
            if (ViewFinder.findChildView(id, view) == null) {
                break missingView;
            }
            id = R.id.billTv;
            TextView billTv = (TextView) ViewFinder.findChildView(id, view);
            if (billTv == null) {
                break missingView;
            }
            id = R.id.privacyContainer;
            LinearLayoutCompat privacyContainer = (LinearLayoutCompat) ViewFinder.findChildView(id, view);
            if (privacyContainer == null) {
                break missingView;
            }
            id = R.id.privacySelectorImageView;
            ImageView privacySelectorImageView = (ImageView) ViewFinder.findChildView(id, view);
            if (privacySelectorImageView == null) {
                break missingView;
            }
            id = R.id.privacyTextView;
            if (ViewFinder.findChildView(id, view) == null) {
                break missingView;
            }
            id = R.id.rechargeProtocal;
            TextView rechargeProtocal = (TextView) ViewFinder.findChildView(id, view);
            if (rechargeProtocal == null) {
                break missingView;
            }
            id = R.id.rightNowRecharge;
            AppCompatButton rightNowRecharge = (AppCompatButton) ViewFinder.findChildView(id, view);
            if (rightNowRecharge == null) {
                break missingView;
            }
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewFinder.findChildView(id, view);
            if (rvList == null) {
                break missingView;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(id, view);
            if (toolbar == null) {
                break missingView;
            }
            id = R.id.tv_alipayContainer;
            if (ViewFinder.findChildView(id, view) == null) {
                break missingView;
            }
            id = R.id.tv_wechatContainer;
            if (ViewFinder.findChildView(id, view) == null) {
                break missingView;
            }
            id = R.id.walletPanel;
            View walletPanel = ViewFinder.findChildView(id, view);
            if (walletPanel == null) {
                break missingView;
            }
            // The nested binding is created, which applies its own checks to walletPanel's
            // children, but the returned object is not kept.
            BalanceItemsBinding.bind(walletPanel);
            id = R.id.wechatContainer;
            LinearLayoutCompat wechatContainer = (LinearLayoutCompat) ViewFinder.findChildView(id, view);
            if (wechatContainer == null) {
                break missingView;
            }
            // The cast requires the inflated layout root to be a LinearLayoutCompat.
            return new ListLayoutBinding((LinearLayoutCompat) view, alipayContainer, balance, billTv,
                    privacyContainer, privacySelectorImageView, rechargeProtocal, rightNowRecharge, rvList,
                    toolbar, wechatContainer);
        }
        // This line is reached only through a break; getResourceName turns the failed id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews(ViewBinding bindings) {
        // This is the passed-in binding; the rest of the method mostly goes through getBinding.
        ListLayoutBinding $this$bindings = ((ListLayoutBinding) bindings);
        Toolbar toolbar = ((ListLayoutBinding) getBinding()).toolbar;
        toolbar.setTitleTextColor(Color.WHITE);
        // The empty title hides the default activity label even though showing the title is
        // enabled below.
        toolbar.setTitle("");
        // This must come before getSupportActionBar, which otherwise would not return an action
        // bar for this toolbar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (null != supportActionBar2) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        // The navigation click goes to a shared listener type built with this activity and the
        // constant 7.
        toolbar.setNavigationOnClickListener(new DialogClickListener(this, 7));
        // The tint is applied after home-as-up is enabled, and the null check covers the case
        // where no navigation icon exists.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (null != navigationIcon) {
            navigationIcon.setTint(Color.WHITE);
        }

        TextView textView = ((ListLayoutBinding) getBinding()).subtitleView;
        TextView billTextView = textView;
        ViewUtils.setOnClick(billTextView, new OpenBillAction(WalletActivityV2.this));
        // Dark status bar icons are requested, and nothing changes until init applies the
        // settings.
        ImmersionBar transparentStatusBar = ImmersionBar.with(this);
        transparentStatusBar.statusBarDarkFont(true);
        transparentStatusBar.init();
        LinearLayoutCompat linearLayoutCompat = ((ListLayoutBinding) getBinding()).actionLayout;
        LinearLayoutCompat linearLayoutCompat2 = linearLayoutCompat;
        ViewUtils.setOnClick(linearLayoutCompat2, new ToggleCheckIconAction(WalletActivityV2.this));
        TextView textView2 = ((ListLayoutBinding) getBinding()).labelView;
        TextView textView3 = textView2;
        ViewUtils.setOnClick(textView3, new OpenWebAction(WalletActivityV2.this));
        LinearLayoutCompat linearLayoutCompat3 = ((ListLayoutBinding) getBinding()).headerLayout;
        LinearLayoutCompat linearLayoutCompat4 = linearLayoutCompat3;
        // The two containers call selectTab through their actions; the same handler type is used
        // for both, with the index fixed per container.
        ViewUtils.setOnClick(linearLayoutCompat4, new SelectTabZeroAction(WalletActivityV2.this));
        LinearLayoutCompat linearLayoutCompat5 = ((ListLayoutBinding) getBinding()).footerLayout;
        LinearLayoutCompat linearLayoutCompat6 = linearLayoutCompat5;
        ViewUtils.setOnClick(linearLayoutCompat6, new SelectTabOneAction(WalletActivityV2.this));
        // The footer container starts out selected, and the footer is then forced visible.
        selectTab(1);
        View wechatView = ((ListLayoutBinding) getBinding()).footerLayout;
        wechatView.setVisibility(View.VISIBLE);
        AppCompatButton appCompatButton = ((ListLayoutBinding) getBinding()).actionButton;
        ViewUtils.setOnClick(appCompatButton, new SubmitChargeAction(WalletActivityV2.this));
        // A 100dp radius, converted to pixels for the current density, rounds both views.
        int dp2px = SizeUtils.dp2px(100f);
        // This reads from the parameter binding rather than getBinding, unlike the lookups above.
        View billView = $this$bindings.subtitleView;
        ImageTransform.setCornerRadius(dp2px, billView);
        int dp2px2 = SizeUtils.dp2px(100f);
        View selectorView = $this$bindings.iconView;
        ImageTransform.setCornerRadius(dp2px2, selectorView);
    }

    @Override
    public final void initData() {
        WalletCoins walletManager = WalletCoins.walletManager;
        // Only a positive cached balance is shown, so zero or negative values leave the label at
        // its layout default until loadBalance answers.
        if (walletManager.getBalance() > 0) {
            TextView textView = ((ListLayoutBinding) getBinding()).titleView;
            WalletCoins manager = WalletCoins.walletManager;
            textView.setText(String.valueOf(manager.getBalance()));
        }
    }

    @Override
    public final void observeViewModel() {
        // Both requests are launched without waiting, so the balance and the list can finish in
        // either order.
        loadBalance();
        // The first charge list is requested with the fixed pay source 1.
        loadChargeList(1);
    }
}
