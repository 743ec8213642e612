/*
 * Runs a wallet recharge screen: it inflates the layout, checks that each required view exists and
 * builds the binding, then wires the toolbar, bill link, amount options, privacy box, agreement
 * link, amount input, two payment containers and recharge button. The diamond balance comes from
 * two places. initData first shows the cached count in DiamondStore and clicks the first amount
 * option. observeViewModel then starts a balance request through the lazily created
 * WalletViewModel, and its callback writes diamond plus diamond gain back into DiamondStore and
 * refreshes the text. Screen state lives in public fields such as selectedIndex and paymentType,
 * and each listener built in setupViews is given this activity.
 */
package com.star.cosmo.wallet.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Balance;

import app.dialog.CommonDialog;
import app.home.TabHandler;
import app.room.listeners.RoomSettingsClickListener;

import binding.MainLayoutBinding;
import binding.BalanceItemsBinding;

import click.DebounceClickListener;

import views.ViewUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import store.DiamondStore;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import top.symimi.mycy.R;

import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import helper.KeyboardHelper;
import app.util.ViewModelLaunchKt;

import views.ViewFinder;

import wallet.BalanceCoroutine;
import wallet.WalletActivityBase;
import wallet.BillClickListener;
import wallet.BalanceItemClickListener;
import wallet.PrivacyClickListener;
import wallet.ProtocolClickListener;
import wallet.MoneyTextWatcher;
import wallet.AlipayClickListener;
import wallet.WechatClickListener;
import wallet.RechargeClickListener;

import java.util.Iterator;
import java.util.List;

/**
 * 钱包
 */
@Route(path = "/module_wallet/WalletActivity")
public final class WalletActivity extends WalletActivityBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Casts the base class's generic binding to this screen's binding type; the anonymous callback
     * in loadBalance reaches it through WalletActivity.this.
     */
    public static final MainLayoutBinding binding(WalletActivity activity) {
        return (MainLayoutBinding) activity.getBinding();
    }

    /**
     * 支付选项列表，采用懒加载机制。
     * 每个Pair的第一部分是可点击的FrameLayout，第二部分是显示金额的TextView。
     */
    public final Lazy payOptionsLazy = LazyKt.lazy(() -> {
        // Built on the first getValue call, after which the same list is returned on every call.
        return CollectionsKt.listOf(new Pair[]{});
    });

    /**
     * 获取支付选项列表。
     *
     * @return 支付选项列表，每个Pair的第一部分是可点击的FrameLayout，
     *         第二部分是显示金额的TextView。
     */
    public final List<Pair<FrameLayout, TextView>> getPayOptions() {
        // Unchecked cast from Lazy's untyped value to the element type documented above.
        return (List<Pair<FrameLayout, TextView>>) payOptionsLazy.getValue();
    }

    /**
     * getSelectedAmount reads the text of this entry of getPayOptions when the value is 0 or more,
     * and falls back to the typed amount text when it is negative.
     */
    public int selectedIndex;

    public CommonDialog helper;

    /**
     * 获取当前选中的充值金额
     * 通过当前选中的项计算出相应的充值金额数字
     */
    public final int getSelectedAmount() {
        // 如果当前选中的项有效（>= 0），则从支付选项中获取相应的金额文本，否则从 gbInputTv 中获取金额文本
        String money = selectedIndex >= 0 ? getPayOptions().get(selectedIndex).getSecond().getText().toString() : ((MainLayoutBinding) getBinding()).descriptionView.getText().toString();
        // 将处理后的金额文本转换为整数
        return Integer.parseInt(StringsKt.trim(money).toString());
    }

    /**
     * 钱包视图模型
     *
     * 通过 ViewModelLazy 在首次访问时创建 WalletViewModel，
     * 使用当前 Activity 的 ViewModelStore、默认工厂和默认 CreationExtras。
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(WalletViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this));

    /**
     * Launches a balance request for the WalletViewModel through BalanceCoroutine; the callback
     * changes nothing unless the response code is exactly 200 and its data is non-null.
     */
    public final void loadBalance() {
        // The first getValue creates the view model from the activity's store, default factory and
        // default extras, and later calls return that same instance.
        final WalletViewModel viewModel = (WalletViewModel) viewModelLazy.getValue();
        ViewModelLaunchKt.launch(viewModel, new BalanceCoroutine(viewModel, new LiveRequestCallback<Balance>(this) {
            @Override
            public final void onSuccessful(BaseResponse<Balance> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Any other code, including other 2xx values, leaves both the stored and the
                // displayed balance untouched.
                if (response.getCode() != 200) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }
                DiamondStore store = DiamondStore.instance;
                Balance data = response.getData();
                // Kotlin null assertions repeat the check above because getData is read again on
                // each use.
                Intrinsics.checkNotNull(data);
                int diamond = data.getDiamond();
                data = response.getData();
                Intrinsics.checkNotNull(data);
                // The shown balance is the sum of the two fields, for example diamond 120 and
                // diamondGain 30 store 150.
                int total = data.getDiamondGain() + diamond;
                // Writes through the store's property delegate directly, the same call a Kotlin
                // assignment to that delegated property makes, passing the first entry of its
                // property metadata array.
                KProperty<?> property = DiamondStore.delegatedProperties[0];
                Integer value = total;
                store.diamondDelegate.setValue(store, property, value);
                // The text is read back through store.getDiamond() after the write rather than
                // taken from total.
                binding(WalletActivity.this).titleView.setText(String.valueOf(store.getDiamond()));
            }
        }, null));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 is MotionEvent.ACTION_DOWN, so any touch that no view consumed hides the soft
        // keyboard and takes focus away from the amount input.
        switch (event.getAction()) {
            case 0:
                KeyboardHelper.hide(((MainLayoutBinding) getBinding()).inputField);
                ((MainLayoutBinding) getBinding()).inputField.clearFocus();
                break;
            default:
                break;
        }
        // Default handling still runs, and its result is what this method returns.
        return super.onTouchEvent(event);
    }

    /**
     * Set only by updatePaymentType in the shown code: 0 or any other value picks which of the two
     * payment containers is highlighted.
     */
    public int paymentType;

    public boolean privacyAgreed;

    /**
     * Type 0 gives headerLayout the recharge button image and bottomLayout the plain rounded
     * background; any other value swaps the two, so setupViews' call with 1 highlights
     * bottomLayout first.
     */
    public final void updatePaymentType(int type) {
        View target;
        this.paymentType = type;
        if (type != 0) {
            ((MainLayoutBinding) getBinding()).bottomLayout.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            target = ((MainLayoutBinding) getBinding()).headerLayout;

        } else {
            ((MainLayoutBinding) getBinding()).headerLayout.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            target = ((MainLayoutBinding) getBinding()).bottomLayout;
        }
        // The container that was not picked always gets the plain background, so only one of the
        // two shows the highlight at a time.
        target.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root is attached later by the base class; it is cast
        // to LinearLayoutCompat when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.wallet_activity_wallet, null, false);
        // id is set just before each lookup, so when a lookup fails it still holds the id of the
        // first view that was missing.
        int id = R.id.alipayContainer;
        LinearLayoutCompat alipayContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.alipayContainer, view);
        if (alipayContainer != null) {
            id = R.id.balance;
            AppCompatTextView balance = (AppCompatTextView) ViewFinder.findChildViewById(R.id.balance, view);
            if (balance != null) {
                id = R.id.balanceLabel;
                // This label, like balanceTitleLabel, gbInputTv0 and privacyTextView, must exist
                // but is not handed to the binding.
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.balanceLabel, view) != null) {
                    id = R.id.balanceTitleLabel;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.balanceTitleLabel, view) != null) {
                        id = R.id.billTv;
                        TextView billTv = (TextView) ViewFinder.findChildViewById(R.id.billTv, view);
                        if (billTv != null) {
                            id = R.id.gbInputTv;
                            TextView gbInputTv = (TextView) ViewFinder.findChildViewById(R.id.gbInputTv, view);
                            if (gbInputTv != null) {
                                id = R.id.gbInputTv0;
                                if ((TextView) ViewFinder.findChildViewById(R.id.gbInputTv0, view) != null) {
                                    id = R.id.moneyInput;
                                    AppCompatEditText moneyInput = (AppCompatEditText) ViewFinder.findChildViewById(R.id.moneyInput,
                                            view);
                                    if (moneyInput != null) {
                                        id = R.id.privacyContainer;
                                        LinearLayoutCompat privacyContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.privacyContainer,
                                                view);
                                        if (privacyContainer != null) {
                                            id = R.id.privacySelectorImageView;
                                            ImageView privacySelectorImageView = (ImageView) ViewFinder.findChildViewById(R.id.privacySelectorImageView,
                                                    view);
                                            if (privacySelectorImageView != null) {
                                                id = R.id.privacyTextView;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.privacyTextView, view)
                                                        != null) {
                                                    id = R.id.rechargeProtocal;
                                                    TextView rechargeProtocal = (TextView) ViewFinder.findChildViewById(R.id.rechargeProtocal,
                                                            view);
                                                    if (rechargeProtocal != null) {
                                                        id = R.id.rightNowRecharge;
                                                        AppCompatButton rightNowRecharge = (AppCompatButton) ViewFinder.findChildViewById(R.id.rightNowRecharge,
                                                                view);
                                                        if (rightNowRecharge != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar,
                                                                    view);
                                                            if (toolbar != null) {
                                                                id = R.id.walletPanel;
                                                                View walletPanelView = ViewFinder.findChildViewById(R.id.walletPanel,
                                                                        view);
                                                                if (walletPanelView != null) {
                                                                    // The wallet panel is an included layout and gets
                                                                    // its own nested binding built from its root view.
                                                                    BalanceItemsBinding walletPanel = BalanceItemsBinding.bind(walletPanelView);
                                                                    id = R.id.wechatContainer;
                                                                    LinearLayoutCompat wechatContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.wechatContainer,
                                                                            view);
                                                                    if (wechatContainer != null) {
                                                                        // The binding is built only when every nested lookup
                                                                        // returned a view.
                                                                        return new MainLayoutBinding((LinearLayoutCompat) view,
                                                                                alipayContainer, balance, billTv, gbInputTv, moneyInput,
                                                                                privacyContainer, privacySelectorImageView, rechargeProtocal, rightNowRecharge, toolbar,
                                                                                walletPanel, wechatContainer);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; for example, if billTv is absent the message
        // names R.id.billTv.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        // The last two corner calls read views through this parameter, while the other steps go
        // through getBinding().
        MainLayoutBinding walletBinding = (MainLayoutBinding) viewBinding;
        Intrinsics.checkNotNullParameter(walletBinding, "<this>");
        Toolbar toolbar = ((MainLayoutBinding) this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar has to be installed as the action bar first; otherwise getSupportActionBar
        // returns null and both display flags are skipped.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // The listener handles taps on the toolbar's up arrow.
        toolbar.setNavigationOnClickListener(new RoomSettingsClickListener(this, 6));
        TextView billTv = ((MainLayoutBinding) this.getBinding()).subtitleView;
        Intrinsics.checkNotNullExpressionValue(billTv, "mBinding.billTv");
        ViewUtils.click(billTv, new BillClickListener(this));
        // With statusBarDarkFont(false) the status bar uses light icons, and init applies the
        // settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        List<Pair<FrameLayout, TextView>> payOptions = this.getPayOptions();
        Iterator<Pair<FrameLayout, TextView>> iterator = payOptions.iterator();

        // Each option's container gets its own BalanceItemClickListener wrapped in a
        // DebounceClickListener; the listener is given only the activity and not the option it
        // belongs to.
        while (iterator.hasNext()) {
            Pair<FrameLayout, TextView> option = iterator.next();

            View first = option.getFirst();
            Intrinsics.checkNotNullExpressionValue(first, "it.first");
            BalanceItemClickListener itemClickListener = new BalanceItemClickListener(this);
            first.setOnClickListener(new DebounceClickListener(500, itemClickListener));
        }

        // Changes in keyboard height are passed to a TabHandler bound to this activity.
        KeyboardHelper.observeHeight(this, new TabHandler(this));
        LinearLayoutCompat privacyContainer = ((MainLayoutBinding) this.getBinding()).actionLayout;
        Intrinsics.checkNotNullExpressionValue(privacyContainer, "mBinding.privacyContainer");
        ViewUtils.click(privacyContainer, new PrivacyClickListener(this));
        TextView rechargeProtocal = ((MainLayoutBinding) this.getBinding()).footerView;
        Intrinsics.checkNotNullExpressionValue(rechargeProtocal, "mBinding.rechargeProtocal");
        ViewUtils.click(rechargeProtocal, new ProtocolClickListener(this));
        ((MainLayoutBinding) this.getBinding()).inputField.addTextChangedListener(new MoneyTextWatcher(this));
        LinearLayoutCompat alipayContainer = ((MainLayoutBinding) this.getBinding()).headerLayout;
        Intrinsics.checkNotNullExpressionValue(alipayContainer, "mBinding.alipayContainer");
        ViewUtils.click(alipayContainer, new AlipayClickListener(this));
        LinearLayoutCompat wechatContainer = ((MainLayoutBinding) this.getBinding()).bottomLayout;
        Intrinsics.checkNotNullExpressionValue(wechatContainer, "mBinding.wechatContainer");
        ViewUtils.click(wechatContainer, new WechatClickListener(this));
        // Picks payment type 1 as the starting choice, which highlights bottomLayout, before that
        // container is made visible.
        this.updatePaymentType(1);
        wechatContainer = ((MainLayoutBinding) this.getBinding()).bottomLayout;
        Intrinsics.checkNotNullExpressionValue(wechatContainer, "mBinding.wechatContainer");
        // Shown whatever visibility the layout gives it.
        wechatContainer.setVisibility(View.VISIBLE);
        AppCompatButton rightNowRecharge = ((MainLayoutBinding) this.getBinding()).submitButton;
        Intrinsics.checkNotNullExpressionValue(rightNowRecharge, "mBinding.rightNowRecharge");
        ViewUtils.click(rightNowRecharge, new RechargeClickListener(this));
        // 100dp is converted to pixels by SizeUtils.dp2px and passed with each view to
        // ImageTransform.roundCorners.
        ImageTransform.roundCorners(SizeUtils.dp2px(100.0F), walletBinding.subtitleView);
        ImageTransform.roundCorners(SizeUtils.dp2px(100.0F), walletBinding.iconView);
    }

    @Override
    public final void initData() {
        // A count of 0 or less leaves the layout's text in place until loadBalance answers; the
        // performClick that follows runs the click listener on the first option's container, so
        // the screen starts as if that option had been tapped.
        DiamondStore store = DiamondStore.instance;
        if (store.getDiamond() > 0) {
            TextView balance = ((MainLayoutBinding) this.getBinding()).titleView;
            balance.setText(String.valueOf(store.getDiamond()));
        }

        ((FrameLayout) ((Pair) this.getPayOptions().get(0)).getFirst()).performClick();
    }

    @Override
    public final void observeViewModel() {
        // Each call starts a new balance request.
        this.loadBalance();
    }


}
