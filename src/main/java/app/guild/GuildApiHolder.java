/*
 * Repository that holds the guild API in a field set from outside; getApi hands it out and never
 * returns null.
 */
package app.guild;

import kotlin.jvm.internal.Intrinsics;
import mine.api.GuildApi;
import app.base.BaseRepository;

/**
 * repository = 数据操作和数据提供
 */
public final class GuildApiHolder extends BaseRepository {
    public GuildApi api;

    public final GuildApi getApi() {
        GuildApi guildApi = api;
        // Reading before the field is set throws UninitializedPropertyAccessException naming mApi
        // instead of returning null.
        if (guildApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return guildApi;
    }
}
