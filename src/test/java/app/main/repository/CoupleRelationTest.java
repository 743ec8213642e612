package app.main.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.relation.MainApiService;
import app.ui.FollowsAndFansTest;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.Relationships;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;

/** Job 43: a bought CP link shows in both users' lists; removing it takes an application and the other's consent. */
@RunWith(RobolectricTestRunner.class)
public class CoupleRelationTest {

    @SuppressWarnings("unchecked")
    static <T> BaseResponse<T> call(ApiHolder holder, Function2<FlowCollector<? super Object>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) throws Exception {
        return (BaseResponse<T>) AppHarness.await((scope, c) -> FlowKt.first(holder.request(block), c));
    }

    @Test
    public void boughtLinkIsListedAndRemovedByConsent() throws Exception {
        BackendServer server = AppHarness.startBackend();
        try {
            ApiHolder holder = new ApiHolder(); // as createMainUserModule builds it
            holder.api = AppHarness.retrofit(server).create(MainApiService.class);
            BackendServer.User me = server.newUser("13800000011"), other = server.newUser("13800000012");
            FollowsAndFansTest.logIn(me);
            RequestBody buy = holder.body(new JSONObject().put("cp_id", 1).put("attention_id", other.id));
            BaseResponse<?> poor = AppHarness.await((scope, c) -> holder.getApi().buyCoupleLink(buy, c));
            assertEquals(400, poor.getCode());
            assertEquals("钻石不足", poor.getMsg());
            me.diamonds = 600;
            assertEquals(200, ((BaseResponse<?>) AppHarness.await((scope, c) -> holder.getApi().buyCoupleLink(buy, c))).getCode());
            assertEquals(80, me.diamonds);

            BaseResponse<CheckCouple> check = call(holder, (f, c) -> CheckCoupleLinkCoroutineKt.checkCoupleLink((FlowCollector) f, (int) other.id, holder, c));
            assertEquals("CP", check.getData().getName());
            BaseResponse<CoupleList> list = call(holder, (f, c) -> CoupleListFetchKt.coupleListFetch((FlowCollector) f, (int) other.id, 1, holder, c));
            assertEquals(String.valueOf(me.id), list.getData().getList().get(0).getUser_id());

            BaseResponse<Relationships> mine = call(holder, (f, c) -> SelfIntimacyListFetchKt.selfIntimacyListFetch((FlowCollector) f, holder, c));
            Relationships.Relationship r = mine.getData().getList().get(0);
            assertEquals(other.id, r.getUser_id());
            assertEquals(200, call(holder, (f, c) -> ApplyRemoveRelationCoroutineKt.applyRemoveRelation((FlowCollector) f, (int) other.id, r.getRelation_id(), holder, c)).getCode());
            BaseResponse<?> own = call(holder, (f, c) -> ConfirmRemoveRelationCoroutineKt.confirmRemoveRelation((FlowCollector) f, r.getRelation_id(), 1, holder, c));
            assertEquals(400, own.getCode()); // the applicant cannot consent for the other

            FollowsAndFansTest.logIn(other);
            BaseResponse<Relationships> theirs = call(holder, (f, c) -> SelfIntimacyListFetchKt.selfIntimacyListFetch((FlowCollector) f, holder, c));
            assertEquals(1, theirs.getData().getList().get(0).is_remove());
            assertEquals(200, call(holder, (f, c) -> ConfirmRemoveRelationCoroutineKt.confirmRemoveRelation((FlowCollector) f, r.getRelation_id(), 1, holder, c)).getCode());
            BaseResponse<Relationships> after = call(holder, (f, c) -> UserIntimacyListFetchKt.userIntimacyListFetch((FlowCollector) f, (int) me.id, holder, c));
            assertTrue(after.getData().getList().isEmpty());
        } finally {
            server.stop();
        }
    }
}
