/*
 * Declares the room module's backend calls as a Retrofit service. Every method takes a trailing
 * Continuation, so each is a suspend call that POSTs a caller-built RequestBody and resumes with a
 * BaseResponse wrapping the typed payload. The interface fixes only the path and the payload type;
 * the body's fields are left to the caller. Two paths begin with "/", and two methods share the
 * redemption path with different payload types.
 */
package app.room.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.NoticeMessageData;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.BatchGetUserRelation;
import com.star.cosmo.room.bean.BonusBean;
import com.star.cosmo.room.bean.BonusConfig;
import com.star.cosmo.room.bean.BroadcastBean;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.ContributeList;
import com.star.cosmo.room.bean.ContributionBean;
import com.star.cosmo.room.bean.CpConfBean;
import com.star.cosmo.room.bean.CpListBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GameActBean;
import com.star.cosmo.room.bean.GameConfigBean;
import com.star.cosmo.room.bean.GamePoint;
import com.star.cosmo.room.bean.GamePointConfig;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.MusicBean;
import com.star.cosmo.room.bean.NewUserBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OpLogBean;
import com.star.cosmo.room.bean.OrderListBean;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.bean.Prize;
import com.star.cosmo.room.bean.RaffleBean;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.bean.Relationships;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.bean.SortMicBean;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.bean.TempData;
import com.star.cosmo.room.bean.UserBalance;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomApi {
    /**
     * Shares the v1/rank prefix with hideActivityRank below, and both decode their payload as
     * GameConfigBean.
     */
    @POST("v1/rank/get_user_is_hide_activity_rank")
    Object getUserHideActivityRank(@Body RequestBody body, Continuation<? super BaseResponse<GameConfigBean>> continuation);       // 用户隐藏活动贡献

    /**
     * Decodes to ContributeList; getSeatUserScoreList under the same v1/seat prefix returns a bare
     * map instead.
     */
    @POST("v1/seat/getSeatUserScoreContributeList")       // 贡献榜
    Object getSeatScoreContributeList(@Body RequestBody body, Continuation<? super BaseResponse<ContributeList>> continuation);

    @POST("v1/rank/love")
    Object getLoveRank(@Body RequestBody body, Continuation<? super BaseResponse<LoveRankBean>> continuation);

    /**
     * Room lifecycle calls here each have their own payload: CreateRoomBean for this one,
     * DestoryRoomBean for destroyRoom and a String for exitRoom.
     */
    @POST("v1/room/createRoom")
    Object createRoom(@Body RequestBody body, Continuation<? super BaseResponse<CreateRoomBean>> continuation);

    /**
     * Same path as redeemActivityReward; this variant decodes the payload as a String and that one
     * as Redemption, so the caller must pick the method whose type matches the response it reads.
     */
    @POST("v1/activity/redemption")  // 兑换
    Object redeemActivity(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Decodes its payload as Relationships, the same type getUserIntimacyList returns.
     */
    @POST("v1/room/startPK")
    Object startPk(@Body RequestBody body, Continuation<? super BaseResponse<Relationships>> continuation);

    /**
     * Seat application calls under v1/seat: this list decodes to SortMicBean, agreeSeat to an
     * Integer and rejectSeat to RoomInfoBean.
     */
    @POST("v1/seat/getApplySeatList")
    Object getApplySeatList(@Body RequestBody body, Continuation<? super BaseResponse<SortMicBean>> continuation);

    @POST("v1/room/getEnterBanner")            // 房间banner
    Object getEnterBanner(@Body RequestBody body, Continuation<? super BaseResponse<RoomBanner>> continuation);

    @POST("v1/rank/hide_activity_rank")     // 隐藏活动贡献
    Object hideActivityRank(@Body RequestBody body, Continuation<? super BaseResponse<GameConfigBean>> continuation);

    /**
     * The payload is a bare Integer, as with holdSeat.
     */
    @POST("v1/seat/agreeSeat")
    Object agreeSeat(@Body RequestBody body, Continuation<? super BaseResponse<Integer>> continuation);       // 同意上麦

    @POST("v1/room/clearRoomChat")        // 清除聊天记录
    Object clearRoomChat(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/activity/redemption")
    Object redeemActivityReward(@Body RequestBody body, Continuation<? super BaseResponse<Redemption>> continuation);    // 兑换

    @POST("v1/rank/achievement")           // 成就
    Object getAchievement(@Body RequestBody body, Continuation<? super BaseResponse<AchievementBean>> continuation);

    @POST("v1/room/removeKickOut")            // 取消踢出
    Object removeKickOut(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Batch counterpart of getUserIntimacyList, decoding to BatchGetUserRelation rather than
     * Relationships.
     */
    @POST("v1/user/batch_get_user_intimacy_list")
    Object getUserIntimacyListBatch(@Body RequestBody body, Continuation<? super BaseResponse<BatchGetUserRelation>> continuation);    // 批量获取亲密度

    /**
     * Read side of the room settings; updateRoomSetting writes them and returns only a String
     * payload.
     */
    @POST("v1/room/getRoomSetting")
    Object getRoomSetting(@Body RequestBody body, Continuation<? super BaseResponse<RoomSettingBean>> continuation);        // 获取房间设置

    /**
     * Like rejectSeat, setMike and setRoomAdmin, this returns a RoomInfoBean payload rather than a
     * status value.
     */
    @POST("v1/room/removeUser")
    Object removeUser(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    /**
     * Order calls dispatchOrder and setOrderStatus carry an Empty payload, while getOrderList
     * returns OrderListBean.
     */
    @POST("v1/room/dispatchOrder")          // 派单
    Object dispatchOrder(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/room/getBroadcastKv")
    Object getBroadcastKv(@Body RequestBody body, Continuation<? super BaseResponse<LoudSpeakerFreeBean>> continuation);

    @POST("v1/activity/getActivity")
    Object getActivity(@Body RequestBody body, Continuation<? super BaseResponse<GameActBean>> continuation);

    @POST("v1/room/destroyRoom")
    Object destroyRoom(@Body RequestBody body, Continuation<? super BaseResponse<DestoryRoomBean>> continuation);

    @POST("v1/seat/rejectSeat")
    Object rejectSeat(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    @POST("v1/room/sendBroadcastMsg")          // 房间内广播
    Object sendBroadcastMsg(@Body RequestBody body, Continuation<? super BaseResponse<BroadcastBean>> continuation);

    @POST("v1/room/getCpConf")
    Object getCpConf(@Body RequestBody body, Continuation<? super BaseResponse<CpConfBean>> continuation);

    @POST("v1/seat/clearSeatScore")
    Object clearSeatScore(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);   // 清空麦位积分

    @POST("v1/room/setOrderStatus")
    Object setOrderStatus(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * follow and unfollow both decode to Empty, so the response carries no payload data.
     */
    @POST("v1/relation/follow") // 关注
    Object follow(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/room/getRoomBg")                  // 获取房间背景
    Object getRoomBg(@Body RequestBody body, Continuation<? super BaseResponse<RoomBgBean>> continuation);

    @POST("v1/room/getPartyList")
    Object getPartyList(@Body RequestBody body, Continuation<? super BaseResponse<PartyListBean>> continuation);


    /**
     * Returns Empty, unlike the String and Redemption variants on the redemption path above.
     */
    @POST("v1/activity/pointBuy") // 兑换
    Object buyPoints(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/gift/bag")
    Object bag(Continuation<? super BaseResponse<GiftListBean>> continuation);

    @POST("v1/wallet/balance")
    Object balances(@Body RequestBody body, Continuation<? super BaseResponse<UserBalance>> continuation);

    /**
     * Under v1/goods this index returns DecorationBean, while buyGoods on the same prefix returns
     * Empty.
     */
    @POST("v1/goods/index")
    Object getDecorationIndex(@Body RequestBody body, Continuation<? super BaseResponse<DecorationBean>> continuation);

    @POST("v1/seat/setMike")
    Object setMike(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    @POST("v1/user/get_user_intimacy_list")
    Object getUserIntimacyList(@Body RequestBody body, Continuation<? super BaseResponse<Relationships>> continuation);

    @POST("v1/activity/getScore")
    Object getScore(@Body RequestBody body, Continuation<? super BaseResponse<GamePoint>> continuation);

    @POST("v1/room/getRoomInfo")  // 获取房间信息
    Object getRoomInfo(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    /**
     * One of four calls under v1/activity/kabu: wish_coin prize and getTempData, bonus state and
     * config, each with its own payload type.
     */
    @POST("v1/activity/kabu/wish_coin/prize")
    Object getWishCoinPrize(@Body RequestBody body, Continuation<? super BaseResponse<Prize>> continuation);

    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Decodes to GamePointConfig, a different type from the GamePoint that getScore returns.
     */
    @POST("v1/activity/getRedemptionList")      // 兑换列表
    Object getRedemptionList(@Body RequestBody body, Continuation<? super BaseResponse<GamePointConfig>> continuation);

    /**
     * Posts under v1/msg and returns Empty, unlike sendBroadcastMsg, which posts under v1/room and
     * returns BroadcastBean.
     */
    @POST("v1/msg/sendWorldMsg")  // 广播
    Object sendWorldMsg(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/room/getMusicList")           // 获取音乐列表
    Object getMusicList(@Body RequestBody body, Continuation<? super BaseResponse<MusicBean>> continuation);

    @POST("v1/gift/index")
    Object giftIndex(@Body RequestBody body, Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * Both gift sending calls, this one and rewardAllGift, decode their payload as a String.
     */
    @POST("v1/gift/reward") // 赠送礼物
    Object giftReward(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/room/exitRoom")
    Object exitRoom(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/room/setRoomAdmin")
    Object setRoomAdmin(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    @POST("v1/relation/unfollow")    // 取关
    Object unfollow(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/seat/holdSeat")      // 锁麦
    Object holdSeat(@Body RequestBody body, Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * The two notice lists come from different prefixes, v1/guild and v1/login, with different
     * payload types.
     */
    @POST("v1/guild/getOfficialNoticeList")   // 获取官方通知列表
    Object getOfficialNoticeList(@Body RequestBody body, Continuation<? super BaseResponse<NoticeMessageData>> continuation);

    @POST("v1/login/getNewUserNotifyLogList")   // 获取新用户通知列表
    Object getNewUserNotifyLogList(@Body RequestBody body, Continuation<? super BaseResponse<NewUserBean>> continuation);

    @POST("v1/box/raffle") // 抽奖
    Object raffle(@Body RequestBody body, Continuation<? super BaseResponse<RaffleBean>> continuation);

    /**
     * The leading slash makes Retrofit resolve against the host root: with a base URL path of
     * /api/ this call hits /v1/room/getCpList, while getCpConf hits /api/v1/room/getCpConf.
     */
    @POST("/v1/room/getCpList")
    Object getCpList(@Body RequestBody body, Continuation<? super BaseResponse<CpListBean>> continuation);

    @POST("v1/activity/index")
    Object getActivityIndex(@Body RequestBody body, Continuation<? super BaseResponse<ActivityIndex>> continuation);

    /**
     * Unlike the other calls, the payload is an untyped HashMap of String to String rather than a
     * bean.
     */
    @POST("v1/seat/getSeatUserScoreList")
    Object getSeatUserScoreList(@Body RequestBody body, Continuation<? super BaseResponse<HashMap<String, String>>> continuation);

    @POST("v1/room/getRoomOpLog")    // 房间内管理消息列表
    Object getRoomOpLog(@Body RequestBody body, Continuation<? super BaseResponse<OpLogBean>> continuation);

    @POST("v1/rank/contribution")    // 贡献榜
    Object getContribution(@Body RequestBody body, Continuation<? super BaseResponse<ContributionBean>> continuation);

    @POST("v1/room/getOrderList")   // 订单列表
    Object getOrderList(@Body RequestBody body, Continuation<? super BaseResponse<OrderListBean>> continuation);

    /**
     * Decodes to OtherUserInfo; the room user list further down uses OnlineUserBean instead.
     */
    @POST("v1/user/otherUserInfo")
    Object otherUserInfo(@Body RequestBody body, Continuation<? super BaseResponse<OtherUserInfo>> continuation);

    /**
     * Seat countdown returns a String payload, the same as clearSeatScore.
     */
    @POST("v1/seat/startSeatCountdown")
    Object startSeatCountdown(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/rank/charm")     // 魅力榜
    Object getCharmRank(@Body RequestBody body, Continuation<? super BaseResponse<CharmBean>> continuation);

    @POST("v1/room/updateRoomSetting")
    Object updateRoomSetting(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The rank calls under v1/rank (love, achievement, contribution, charm, guardian) each decode
     * to their own bean type.
     */
    @POST("v1/rank/guardian")
    Object getGuardianRank(@Body RequestBody body, Continuation<? super BaseResponse<GuardianBean>> continuation);

    @POST("v1/gift/reward_all_gift")
    Object rewardAllGift(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/activity/kabu/bonus/state")
    Object getBonusState(@Body RequestBody body, Continuation<? super BaseResponse<BonusBean>> continuation);

    @POST("v1/activity/kabu/wish_coin/getTempData")
    Object getWishCoinTempData(@Body RequestBody body, Continuation<? super BaseResponse<TempData>> continuation);

    @POST("v1/room/getRoomUserList")
    Object getRoomUserList(@Body RequestBody body, Continuation<? super BaseResponse<OnlineUserBean>> continuation);

    /**
     * Also begins with "/", so like getCpList it resolves against the host root and skips any base
     * URL path.
     */
    @POST("/v1/seat/setSeatRelation")
    Object setSeatRelation(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/activity/kabu/bonus/config")
    Object getBonusConfig(@Body RequestBody body, Continuation<? super BaseResponse<BonusConfig>> continuation);

    /**
     * Decodes to StatBean; it posts a caller-built body like the other room calls.
     */
    @POST("v1/room/getRoomStat")
    Object getRoomStat(@Body RequestBody body, Continuation<? super BaseResponse<StatBean>> continuation);
}
