package app.room.mic

import com.permissionx.guolindev.callback.RequestCallback

/**
 * The answer to the microphone request made before opening the mic: [listener] gets "success" when
 * the permission is granted, "fail" otherwise.
 */
class MicPermissionCallback(private val listener: (String) -> Any?) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        listener(if (allGranted) "success" else "fail")
    }
}
