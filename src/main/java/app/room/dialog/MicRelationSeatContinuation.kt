package app.room.dialog

import toast.ToastUtils

private suspend fun MicRelationDialog.setSeatRelation() {
    loadingDialog.value.show()
    val relationResponse = repository?.setSeatRelation(
        room_id = roomInfo.room_id,
        group = selectedGroup,
        cp_id = selectedCpId,
        duration = selectedDuration
    )
    // The loading dialog is hidden before the result is checked. The dialog closes only on code
    // 200; otherwise it stays open and shows the server message.
    loadingDialog.value.dismiss()
    if (relationResponse?.code == 200) {
        ToastUtils.showToast("\u4eb2\u5bc6\u5173\u7cfb\u8bbe\u7f6e\u6210\u529f")
        dismiss()
    } else {
        ToastUtils.showToast(relationResponse?.msg)
    }
}
