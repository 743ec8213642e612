package app.relation;

/**
 * The relation endpoints of the main screens (RelationApi) under the name the component binds them by.
 */
public interface MainApiService extends RelationApi {
}
