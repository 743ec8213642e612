package app.search.api;

/**
 * Retrofit interface of the search endpoints, created by AppComponent from the shared Retrofit. Its
 * methods are the ones its repository calls (suspend form: {@code Object m(..., Continuation)}).
 */
public interface SearchApiService {
}
