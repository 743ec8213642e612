/*
 * Fetches the CP config list with an empty JSON body while the dialog's loading indicator shows,
 * stores it in cpConfList on code 200, and otherwise toasts the message.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

suspend fun micRelationCpConfCoroutine(act: MicRelationDialog) {
    act.loadingDialog.show()
    val repository = act.repository
    val response = if (repository == null) null else executeRequest { repository.getCpConfRequest(JSONObject()) }
    act.loadingDialog.dismiss()
    if (response != null && response.code == 200) {
        act.cpConfList = response.data
    } else {
        ToastUtils.show(response?.msg)
    }
}
