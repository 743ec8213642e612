package app.action;

/**
 * Module of the square service: AppComponent creates SquareApiService from the shared Retrofit under it.
 */
public final class SquareModule {
}
