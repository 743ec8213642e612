package app.business.continuation

import app.base.BaseRepository
import app.business.api.BusinessApiService

/**
 * Repository of the business screens (levels, noble, pretty numbers); the component sets [api]
 * before use.
 */
class BusinessRepository : BaseRepository() {
    lateinit var api: BusinessApiService

    fun api(): BusinessApiService = api
}
