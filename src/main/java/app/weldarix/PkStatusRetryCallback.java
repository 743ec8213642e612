package app.weldarix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End of the PK countdown: the page moves to the punishment countdown (status 2) for the score
 * board's seconds.
 */
public final class PkStatusRetryCallback implements Function1<Boolean, Unit> {
    public final PkSeatFragment fragment;
    public final int retrySeconds;

    public PkStatusRetryCallback(PkSeatFragment fragment, int retrySeconds) {
        this.fragment = fragment;
        this.retrySeconds = retrySeconds;
    }

    @Override
    public Unit invoke(Boolean finished) {
        fragment.dispatchPkStatus(2, 0, retrySeconds);
        return Unit.INSTANCE;
    }
}
