package app.ui;

import static org.junit.Assert.assertEquals;

import app.net.CommonApiService;
import app.ui2.CommonRepository;
import app.util.ViewModelLaunchKt;

import backend.BackendServer;

import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.main.user.CommonViewModelRequestsKt;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import mine.api.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import support.LocalCommonRepository;
import top.symimi.mycy.AppHarness;

/** Job 42: opening a home page makes the viewer the host's visitor and the host a place in the viewer's visit log. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    static RelationshipViewModel visitors(Retrofit retrofit, boolean guests) throws Exception {
        BaseApiHolder holder = new BaseApiHolder(); // as CosmoViewModelFactory builds RelationshipViewModel
        holder.api = retrofit.create(MineApiService.class);
        RelationshipViewModel viewModel = new RelationshipViewModel(holder);
        ViewModelLaunchKt.launch(viewModel, (scope, c) -> guests
                ? new FetchVisitorsRequest(viewModel, 1).fetch(c) : new FetchVisitLogRequest(viewModel, 1).fetch(c));
        AppHarness.idleUntil(() -> viewModel.visitors.getValue() != null || viewModel.visitorsMessage.getValue() != null);
        return viewModel;
    }

    @Test
    public void homePageVisitIsLoggedForBothSides() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            Retrofit retrofit = AppHarness.retrofit(server);
            BackendServer.User guest = server.newUser("13800000031"), host = server.newUser("13800000032");
            FollowsAndFansTest.logIn(guest);
            CommonRepository repository = new CommonRepository();
            repository.apiService = retrofit.create(CommonApiService.class);
            CommonViewModel home = new CommonViewModel(repository, new LocalCommonRepository());
            CommonViewModelRequestsKt.fetchUserInfoDetail(home, (int) host.id);
            AppHarness.idleUntil(() -> home.userCenterData.getValue() != null);

            assertEquals(host.id, visitors(retrofit, false).visitors.getValue().get(0).getUserId());
            FollowsAndFansTest.logIn(host);
            RelationshipViewModel hostVisitors = visitors(retrofit, true);
            assertEquals(1, hostVisitors.visitors.getValue().size());
            assertEquals(guest.id, hostVisitors.visitors.getValue().get(0).getUserId());

            app.user.LoginManager.getInstance().logout(); // the server refuses: the request fails and the list says so
            assertEquals("网络异常", visitors(retrofit, true).visitorsMessage.getValue());
        } finally {
            server.stop();
        }
    }
}
