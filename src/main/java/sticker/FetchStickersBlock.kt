package sticker

import com.star.cosmo.common.bean.Stickers
import kotlinx.coroutines.CoroutineScope

/** Loads the sticker list and hands it to [onLoaded] when the server answers 200 with data. */
class FetchStickersBlock(
    private val repository: StickerRepository,
    private val onLoaded: (Stickers) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = repository.fetchStickers()
            val data = response?.data
            if (response?.code == 200 && data != null) onLoaded(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
