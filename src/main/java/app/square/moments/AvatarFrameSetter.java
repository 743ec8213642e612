/*
 * Callback that copies a non-null string into the avatar frame URL of the captured MomentsDetails;
 * a null argument leaves the details unchanged, and Unit is always returned.
 */
package app.square.moments;

import com.star.cosmo.square.data.MomentsDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AvatarFrameSetter extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * The details object captured at construction; every invocation writes into this same
     * instance.
     */
    public final MomentsDetails $this_apply;

    public AvatarFrameSetter(MomentsDetails momentsDetails) {
        super(1);
        this.$this_apply = momentsDetails;
    }

    @Override
    public final Unit invoke(String obj) {
        String it = obj;
        if (it != null) {
            this.$this_apply.setAvatarFrameUrl(it);
        }
        return Unit.INSTANCE;
    }
}
