package app.message.ui

import app.util.launch
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/**
 * Receives the danmaku typed in [MessageDamkuDialog] and posts it as a "grab the headline" on the
 * world channel's view model; the danmaku itself comes back through the group message (type 33).
 */
class MessageDamkuListener(private val activity: GlobalMessageActivity) : (String) -> Unit {
    override fun invoke(content: String) {
        val viewModel = activity.viewModel
        viewModel.launch {
            viewModel.repository.grabHeadlines(content).catch {
                ToastUtils.show(it.message)
            }.collect { res ->
                if (res.code == 200) {
                    ToastUtils.show("发送成功")
                    viewModel.fetchGrabHeadlinesIndex()
                } else {
                    ToastUtils.show(res.msg)
                }
            }
        }
    }
}
