package app.ui2

import app.user.LoginManager
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads the first-charge offers into [CommonViewModel.firstChargeInfo] and keeps them in
 * LoginManager.firstCharge, where the room and home screens read them; a user who has charged
 * gets none, so nothing is kept.
 */
suspend fun CoroutineScope.firstRechargeConfigCoroutine(viewModel: CommonViewModel) {
    viewModel.repository
        .request<BaseResponse<FirstCharge>> { firstRechargeConfigCoroutine2(viewModel.repository) }
        .catch { it.printStackTrace() }
        .collect {
            viewModel.firstChargeInfo.value = it.data
            LoginManager.firstCharge = it.data?.takeIf { charges -> charges.isNotEmpty() }
        }
}
