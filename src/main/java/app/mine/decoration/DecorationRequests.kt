package app.mine.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/*
 * The decoration repository's requests as its loaders (UseGoodsLoader, StopGoodsLoader,
 * UserBackpackLoader, RaffleLoader) collect them: each is a cold flow of one response.
 */

/** Wears the owned item [goodsId]. */
fun ApiViewModel.useGoods(goodsId: Int): Flow<BaseResponse<Empty>> = request {
    emit(api.useGoods(body(JSONObject().put("goods_id", goodsId))))
}

/** Takes the owned item [goodsId] off. */
fun ApiViewModel.stopGoods(goodsId: Int): Flow<BaseResponse<Empty>> = request {
    emit(api.stopGoods(body(JSONObject().put("goods_id", goodsId))))
}

/** One page (20 items) of the backpack of [userId], goods of [type]. */
fun ApiViewModel.loadUserBackpack(userId: Int, type: Int, page: Int): Flow<BaseResponse<*>> = request {
    LoadUserBackpackCoroutine(userId, type, page, this@loadUserBackpack)
}

/** Draws [num] times from blind box [boxId] in [scene]. */
fun ApiViewModel.raffle(boxId: Int, num: Int, scene: Int): Flow<BaseResponse<*>> = request {
    RaffleCoroutine(boxId, num, scene, this@raffle)
}
