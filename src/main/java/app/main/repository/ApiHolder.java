/*
 * Holds a RelationApi that other code must assign to api before getApi is used. While the field is
 * null, getApi throws UninitializedPropertyAccessException naming "mApi".
 */
package app.main.repository;

import app.base.BaseRepository;
import app.relation.RelationApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends BaseRepository {

    public RelationApi api;

    public final RelationApi getApi() {
        RelationApi relationApi = api;
        if (relationApi != null) {
            return relationApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
