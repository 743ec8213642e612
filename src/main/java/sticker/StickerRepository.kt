package sticker

import app.base.AppContext.AppContextHolder
import app.net.ApiService
import app.net.GlobalRepository
import app.net.StickerFetcher
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Stickers
import dagger.hilt.android.EntryPointAccessors
import mf.ComponentHolder
import org.json.JSONObject

/** The app's sticker list source (one instance, kept in [instance]); loads through ApiService.getStickers. */
class StickerRepository {
    private val api: ApiService =
        EntryPointAccessors.fromApplication(AppContextHolder.get(), ComponentHolder::class.java)
            .getRetrofit().create(ApiService::class.java)

    /** The sticker list as the server answers it (an empty request body). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchStickers(): BaseResponse<Stickers>? =
        StickerFetcher(GlobalRepository(api), JSONObject()).fetch() as BaseResponse<Stickers>?

    companion object {
        @JvmField
        var instance: StickerRepository? = null
    }
}
