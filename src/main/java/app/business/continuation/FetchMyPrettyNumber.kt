/*
 * Fetches one page of the logged-in user's pretty numbers in a category, with status fixed at 0
 * and twenty items per page.
 */
package app.business.continuation

import app.user.LoginManager
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 我的靓号
 */
suspend fun BusinessRepository.fetchMyPrettyNumber(
  category: Int,
  page: Int,
  collector: FlowCollector<BaseResponse<*>>
) {
  val json = JSONObject().apply {
    put("category", category)
    put("page", page)
    put("status", 0)
    // When there is no logged-in user info, user_id is sent as 0 instead of the call failing.
    put(
      "user_id",
      if (LoginManager.getInstance().getLoginUserInfo()?.userInfo != null)
        LoginManager.getInstance().getLoginUserInfo()?.userInfo?.user_id!!
      else 0
    )
    put("page_size", 20)
  }

  collector.emit(
    api().fetchMyPrettyNumber(body(json))
  )
}
