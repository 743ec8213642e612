/*
 * Builds a user-center response from the local database. The row stored for userId has its JSON
 * text parsed into UserCenterData and is wrapped with code 200. A missing row yields a response
 * with code 500, so callers can tell the two cases apart by code alone.
 */
package app.ui2

import gf.CommonApplicationProxy
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserCenterData
import kotlinx.coroutines.flow.FlowCollector
import com.blankj.utilcode.util.GsonUtils

class LocalFetchUserCenter(
    private val userId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserCenterData>>) {
        val center = CommonApplicationProxy.mCommonApplicationProxy.database().userCenterDao().loadById(userId)
        if (center != null) {
            val resp = BaseResponse<UserCenterData>(
                GsonUtils.fromJson(center.data, UserCenterData::class.java),
                200,
                "",
                1,
                1
            )
            collector.emit(resp)
        } else {
            val resp = BaseResponse<UserCenterData>(
                GsonUtils.fromJson("", UserCenterData::class.java),
                500,
                "",
                1,
                1
            )
            collector.emit(resp)
        }
    }
}
