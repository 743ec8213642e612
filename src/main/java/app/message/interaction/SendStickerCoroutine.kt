package app.message.interaction

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/**
 * Sends a sticker to the world channel (a world message of [type] with the sticker's id); it comes
 * back through the group message. A failure code shows the server's message.
 */
class SendStickerCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val type: Int,
    private val content: String,
    private val stickerId: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.sendWorldMsg(type, content, stickerId).catch {
            viewModel.errorMessage.value = it.message
        }.collect {
            if (it.code != 200) ToastUtils.show(it.msg)
        }
    }
}
