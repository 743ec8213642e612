package app.message;

/**
 * Module of the message service: AppComponent creates MessageApiService from the shared Retrofit under it.
 */
public final class MessageModule {
}
