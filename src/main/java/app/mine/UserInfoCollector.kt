/*
 * Posts each response's data, cast to UserInfoBean, to the view model's user info, so a null
 * payload posts null.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(private val viewModel: MineViewModel) :
    FlowCollector<BaseResponse<*>> {
    override suspend fun emit(value: BaseResponse<*>) {
        viewModel.userInfo.postValue(value.data as UserInfoBean?)
    }
}
