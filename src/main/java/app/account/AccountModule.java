package app.account;

/**
 * Module of the account service: AppComponent creates AccountApiService from the shared Retrofit under it.
 */
public final class AccountModule {
}
