/*
 * Sorts a version reply into three outcomes: a version to publish, an empty version when there is
 * no update, or an error message.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.Version
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchAppVersionCallback(private val viewModel: CommonViewModel) : FlowCollector<BaseResponse<Version>> {
    override suspend fun emit(value: BaseResponse<Version>) {
        // A 200 with null data is not taken as success; it falls through to the else branch and
        // shows msg.
        if (value.code == 200 && value.data != null) {
            value.data?.also { viewModel.versionInfo.value = it }
        } else if (value.code == 400 && value.data == null) {
            // No newer version: publish an empty version
            viewModel.versionInfo.value = Version("", "", "", 0, "", 0, 0, "")
        } else {
            viewModel.errorMessage.value = value.msg
        }
    }
}
