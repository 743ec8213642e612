package app.wallet.api;

/**
 * The wallet endpoints (WalletApi) under the name the component binds them by.
 */
public interface WalletApiService extends WalletApi {
}
