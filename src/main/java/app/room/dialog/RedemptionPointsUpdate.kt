/*
 * Shows the singing dialog's point rewards from a point-config response. A failed response shows a
 * toast. Otherwise the code picks a rule entry based on the dialog's rule and displays its point
 * value at 1x, 10x and 100x, with a matching icon.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GamePointConfig
import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import top.symimi.mycy.R

class RedemptionPointsUpdate(
    private val response: BaseResponse<GamePointConfig>?,
    private val dialog: GameSingingDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response == null || response.code != 200) {
            // When the response itself is null, the toast receives a null message.
            ToastUtils.show(response?.msg)
            return
        }
        // A successful response without data returns with no toast and leaves the views unchanged.
        val data = response.data ?: return
        // Rule 6 uses the second entry of the rule list, every other rule the first
        if (dialog.ruleId == 6) {
            // This branch needs rule_list to hold at least two entries, while the other branch
            // needs at least one.
            dialog.binding.ivSingingIcon.load(R.mipmap.room_sing_dialog_high_icon)
            dialog.binding.tvName.text = "x" + data.rule_list[1].point
            // For example, a point value of 3 shows x3, x30 and x300.
            dialog.binding.tvCount.text = "x" + data.rule_list[1].point * 10
            dialog.binding.tvRank.text = "x" + data.rule_list[1].point * 100
        } else {
            dialog.binding.ivSingingIcon.load(R.mipmap.room_sing_dialog_low_icon)
            dialog.binding.tvName.text = "x" + data.rule_list[0].point
            dialog.binding.tvCount.text = "x" + data.rule_list[0].point * 10
            dialog.binding.tvRank.text = "x" + data.rule_list[0].point * 100
        }
    }
}
