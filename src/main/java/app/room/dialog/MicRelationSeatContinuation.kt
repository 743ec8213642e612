/*
 * Sends the chosen seat relation (room id, group, cp id, duration) while a loading dialog shows,
 * then toasts the result.
 */
package app.room.dialog

import toast.ToastUtils

internal suspend fun MicRelationDialog.setSeatRelation() {
    loadingDialog.show()
    val relationResponse = repository?.setSeatRelation(
        org.json.JSONObject().put("room_id", roomInfo?.room_id)
            .put("group", selectedGroup)
            .put("cp_id", selectedCpId)
            .put("duration", selectedDuration)
    )
    loadingDialog.dismiss()
    // Only a 200 closes the dialog; after a failure it stays open with its selections.
    if (relationResponse?.code == 200) {
        ToastUtils.showToast("\u4eb2\u5bc6\u5173\u7cfb\u8bbe\u7f6e\u6210\u529f")
        dismiss()
    } else {
        ToastUtils.showToast(relationResponse?.msg)
    }
}
