package app.ui2

import app.base.BaseRepository
import app.net.CommonApiService

/**
 * Repository of the app-wide endpoints (version, black list, user centre, backpack, first
 * recharge, ...): the component sets [apiService], the request blocks call it through [api].
 */
class CommonRepository : BaseRepository() {

    lateinit var apiService: CommonApiService

    fun api(): CommonApiService = apiService

    fun apiService(): CommonApiService = apiService
}
