package app.profile

import app.main.repository.getCoupleConfig as fetchCoupleConfig
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.main.bean.CpConfig
import org.json.JSONObject
import toast.ToastUtils

suspend fun ChooseRelationDialog.getCoupleConfig() {
    // A null apiViewModel skips the request and falls through to the toast with a null message.
    val result = apiViewModel?.run {
        executeRequest { fetchCoupleConfig(this, JSONObject()) }
    }
    when{
        result?.code == 200-> {
            // This throws ClassCastException if data is not a CpConfig.
            val data = result.data as CpConfig?
            adapter.setList(data)
            // The adapter is attached only after its list is filled.
            binding.recyclerView.adapter = adapter
        }
        else -> {
            ToastUtils.showToast(result?.msg)
        }
    }
}
