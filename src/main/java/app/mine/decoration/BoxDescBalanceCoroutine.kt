/*
 * Fetches the account balance for the box description dialog, shows the spendable diamond count in
 * its diamond text view on a 200 response, and otherwise shows a toast with the response message.
 */
package app.mine.decoration

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import org.json.JSONObject
import toast.ToastUtils

class BoxDescBalanceCoroutine(private val dialog: BoxDescDialog, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    val helper = dialog.helper
    // No request is made while the dialog has no helper; that counts as a failed response.
    val balance = if (helper == null) {
        null
    } else {
        val params = JSONObject()
        executeRequest { BalancesFetch(helper, params).fetch() }
    }
    if (balance != null && balance.code == 200) {
        // The spendable amount is diamond minus freeze_diamond, with a missing field counted as 0;
        // for example, 500 and 120 give 380.
        val result = (balance.data?.diamond
            ?: 0L) - (balance.data?.freeze_diamond ?: 0L)
        // Values with nine or more digits switch the view to a 10f text size.
        if (result > 99999999L) {
            dialog.tvDiamond.textSize = 10f
        }
        dialog.tvDiamond.text = result.toString()
    } else {
        // The message is null when no request was made.
        ToastUtils.show(balance?.msg)
    }
}}
