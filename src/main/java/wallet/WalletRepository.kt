package wallet

import app.base.BaseRepository
import app.wallet.api.WalletApi

/**
 * Repository of the wallet screens (recharge list, real-name check, orders, bills, balance); the
 * component sets [api] before use.
 */
class WalletRepository : BaseRepository() {
    lateinit var api: WalletApi
}
