package app.wallet;

/**
 * Module of the wallet service: AppComponent creates WalletApiService from the shared Retrofit under it.
 */
public final class WalletModule {
}
