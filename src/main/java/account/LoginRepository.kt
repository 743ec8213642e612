package account

import app.account.api.AccountApiService
import app.base.BaseRepository

/**
 * Repository of the account screens (login, register, SMS codes, password, phone, log off): the
 * view model factory sets [api], the request functions of this package call it.
 */
class LoginRepository : BaseRepository() {

    lateinit var api: AccountApiService

    fun api(): AccountApiService = api
}
