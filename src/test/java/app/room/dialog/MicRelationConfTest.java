package app.room.dialog;

import static org.junit.Assert.assertEquals;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.CpConfBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 23: the mic-relation dialog loads the relation kinds (name, price, days) the seats can be linked by. */
@RunWith(RobolectricTestRunner.class)
public class MicRelationConfTest {

    @Test
    public void relationKindsLoadWithPriceAndDays() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            RoomCommonRepository repository = RoomGiftSendTest.loggedInRepository(server, server.newUser("13800000023"));
            BaseResponse<CpConfBean> conf = AppHarness.await((s, c) -> GetCpConfCoroutineKt.getCpConfRequest(repository, new JSONObject(), c));
            assertEquals(200, conf.getCode());
            assertEquals(3, conf.getData().size());
            CpConfBean.CpConfBeanItem cp = conf.getData().get(0);
            assertEquals("CP", cp.getName());
            assertEquals(520, cp.getPrice());
            assertEquals(7, cp.getKeep_days());
        } finally {
            LoginManager.getInstance().logout();
            server.stop();
        }
    }
}
