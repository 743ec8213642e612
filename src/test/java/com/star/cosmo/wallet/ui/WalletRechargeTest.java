package com.star.cosmo.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.user.LoginManager;
import app.util.ViewModelLaunchKt;
import app.wallet.api.WalletApiService;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.BillsData;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.bean.NeedCertification;
import com.star.cosmo.wallet.bean.WeChatPayData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;
import wallet.BalanceCoroutine;
import wallet.BillListCoroutine;
import wallet.ChargeListCoroutine;
import wallet.WalletRepository;

/** Job 46: the wallet screen's balance, recharge options, real-name gate before paying, and bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {

    private BackendServer server;
    private WalletViewModel viewModel;
    private BackendServer.User user;
    private final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @Override public Lifecycle getLifecycle() { return registry; }
    };

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        user = server.newUser("13800000046");
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
        // as the view-model factory builds it: the repository holds the component's wallet service
        WalletRepository repository = new WalletRepository();
        repository.api = AppHarness.retrofit(server).create(WalletApiService.class);
        viewModel = new WalletViewModel(repository);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Collects what a request hands its callback (a response or a failure). */
    private final class Got<T> extends LiveRequestCallback<T> {
        final List<Object> values = new ArrayList<>();
        Got() { super(owner); }
        @Override public void onSuccessful(BaseResponse<T> response) { values.add(response); }
        @Override public void onFailure(Throwable throwable) { values.add(throwable); }
        @SuppressWarnings("unchecked")
        BaseResponse<T> await() throws InterruptedException {
            AppHarness.idleUntil(() -> !values.isEmpty());
            assertEquals(1, values.size());
            assertTrue(String.valueOf(values.get(0)), values.get(0) instanceof BaseResponse);
            return (BaseResponse<T>) values.get(0);
        }
    }

    @Test
    public void balanceChargesCertificationGateAndBills() throws Exception {
        user.diamonds = 500;
        Got<Balance> balance = new Got<>();
        ViewModelLaunchKt.launch(viewModel, new BalanceCoroutine(viewModel, balance, null));
        assertEquals(500, balance.await().getData().getDiamond());

        Got<ChargeList> charges = new Got<>();
        ViewModelLaunchKt.launch(viewModel, new ChargeListCoroutine(viewModel, 1, charges, null));
        ChargeList list = charges.await().getData();
        assertTrue(list.getList().size() > 0);
        int chargeId = list.getList().get(0).getId();

        // not verified yet: the check says so, and the server takes no order
        Got<NeedCertification> check = new Got<>();
        viewModel.checkRecharge(chargeId, null, check);
        assertTrue(check.await().getData().is_need_certification());
        Got<WeChatPayData> order = new Got<>();
        viewModel.createOrder(chargeId, null, order);
        BaseResponse<WeChatPayData> refused = order.await();
        assertTrue(refused.getCode() != 200);
        assertEquals(null, refused.getData());

        Got<BillsData> bills = new Got<>();
        ViewModelLaunchKt.launch(viewModel, new BillListCoroutine(viewModel, 1, bills, null));
        assertEquals(0, bills.await().getData().getBills().size());
    }
}
