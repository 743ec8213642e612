/*
 * Passes the parameter object straight to the API, with no JSON wrapping as in the avatar and
 * nickname updates, and emits its response.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun personalInfoUpdateCoroutine(
    repository: MineApiHolder,
    param: UpdateUserInfoParam,
    collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.Empty>>,
) {
    collector.emit(repository.api.updatePersonalInfo(param))
}
