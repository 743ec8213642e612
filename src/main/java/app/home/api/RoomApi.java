package app.home.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.bean.BannersBean;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.RandomRoomBean;
import com.star.cosmo.room.bean.RoomCategoryBeanItem;
import com.star.cosmo.message.data.bean.TopMsgBean;

import cp.a_2;
import cp.o_2;

import ho.f0_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import mc.q_2;

/**
 * Retrofit-style suspend API; every call posts a request body and the result arrives as a
 * BaseResponse through the continuation.
 */
public interface RoomApi {
    @o_2("v1/room/getRoomCategory")
    Object getRoomCategory(@a_2 f0_2 requestBody, Continuation<? super BaseResponse<List<RoomCategoryBeanItem>>> continuation);
    @o_2("v1/room/getPartyList")
    Object getPartyList(@a_2 f0_2 requestBody, Continuation<? super BaseResponse<PartyListBean>> continuation);
    @o_2("v1/msg/getTopMsg")
    Object getTopMsg(@a_2 f0_2 requestBody, Continuation<? super BaseResponse<TopMsgBean>> continuation);
    @o_2("v1/room/getRoomBanner")
    Object getRoomBanner(@a_2 f0_2 requestBody, Continuation<? super BaseResponse<BannersBean>> continuation);
    @o_2("v1/room/getRandPartyRoom")
    Object getRandPartyRoom(@a_2 f0_2 requestBody, Continuation<? super BaseResponse<RandomRoomBean>> continuation);
    /**
     * Unlike the other endpoints, this path starts with a slash, which in Retrofit resolves from
     * the host root rather than relative to the base URL path.
     */
    @o_2("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@a_2 f0_2 requestBody, Continuation<? super BaseResponse<q_2>> continuation);
}
