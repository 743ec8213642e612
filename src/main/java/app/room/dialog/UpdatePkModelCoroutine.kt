/*
 * Saves a room mode change, passing type as modelType, status as pkDuration and tabId as
 * punishDuration.
 */
package app.room.dialog

import toast.ToastUtils

class UpdatePkModelCoroutine (
    private val context: RoomConfigDialog,
    private val roomId: Int,
    private val type: Int,
    private val status: Int,
    private val tabId: Int,
    private val openPk: ((Int) -> Unit)?
) {

    suspend operator fun invoke() {
        val response = context.configStore?.updateRoom(roomId, modelType = type, pkDuration = status, punishDuration = tabId)
        // openPk receives 0 before the code is checked, so it also runs on failure.
        openPk?.invoke(0)
        when (response?.code) {
            200 -> {
                context.dismiss()
                // Type 2 shows the PK-mode success message; any other type shows the party-mode
                // one.
                ToastUtils.show(if (type == 2) "切换PK模式成功" else "切换派对模式成功")
            }
            else -> {
                ToastUtils.show(response?.msg)
            }
        }
    }

}
