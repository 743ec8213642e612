package app.search.task

import app.base.BaseRepository
import app.search.api.SearchApiService

/**
 * Repository of the search page: the view-model factory sets [api]; the request blocks
 * (searchFetch, relationFetch) call it.
 */
class SearchRepository : BaseRepository() {

    lateinit var api: SearchApiService
}
