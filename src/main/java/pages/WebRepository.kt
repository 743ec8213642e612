package pages

import app.base.BaseRepository
import app.web.api.WebApiService

/** Repository of the web pages: the view-model factory sets [api]. */
class WebRepository : BaseRepository() {

    lateinit var api: WebApiService
}
