package com.star.cosmo.business.ui;

import static org.junit.Assert.assertEquals;

import app.business.api.BusinessApiService;
import app.business.continuation.BusinessRepository;
import app.business.continuation.NobleGradeCoroutine;
import app.business.continuation.NobleUserBuyCoroutine;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 48: the noble screen's grades, and buying the next grade with diamonds (refused while short). */
@RunWith(RobolectricTestRunner.class)
public class NobleTest {

    @Test
    public void buyNextGradeTakesDiamondsAndIsRefusedWhenShort() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            BackendServer.User user = server.newUser("13800000048");
            UserInfoBean info = new UserInfoBean();
            info.setUser_id((int) user.id);
            LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
            // as the view-model factory builds it
            BusinessRepository repository = new BusinessRepository();
            repository.api = AppHarness.retrofit(server).create(BusinessApiService.class);
            BusinessViewModel viewModel = new BusinessViewModel(repository);

            ViewModelLaunchKt.launch(viewModel, new NobleGradeCoroutine(viewModel, null));
            AppHarness.idleUntil(() -> viewModel.nobleGrade.getValue() != null);
            NobleGrade grades = viewModel.nobleGrade.getValue();
            assertEquals(0, grades.getMe().getNoble_level());
            int price = grades.getList().get(0).getHold_value();

            user.diamonds = price - 1;
            ViewModelLaunchKt.launch(viewModel, new NobleUserBuyCoroutine(viewModel, null));
            AppHarness.idleUntil(() -> viewModel.count.getValue() != null);
            assertEquals(Integer.valueOf(1), viewModel.count.getValue());
            assertEquals(price - 1, user.diamonds);

            user.diamonds = price + 5;
            viewModel.count.setValue(null);
            viewModel.nobleGrade.setValue(null);
            ViewModelLaunchKt.launch(viewModel, new NobleUserBuyCoroutine(viewModel, null));
            AppHarness.idleUntil(() -> viewModel.count.getValue() != null);
            assertEquals(Integer.valueOf(0), viewModel.count.getValue());
            assertEquals(5, user.diamonds);
            ViewModelLaunchKt.launch(viewModel, new NobleGradeCoroutine(viewModel, null));
            AppHarness.idleUntil(() -> viewModel.nobleGrade.getValue() != null);
            assertEquals(1, viewModel.nobleGrade.getValue().getMe().getNoble_level());
            assertEquals(price, viewModel.nobleGrade.getValue().getMe().getGrowth_value());
        } finally {
            server.stop();
        }
    }
}
