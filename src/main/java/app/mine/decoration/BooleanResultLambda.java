/*
 * One-argument callback that ignores its Boolean and reloads the BackpackFragment's goods each
 * time it is invoked, then returns Unit.
 */
package app.mine.decoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BackpackFragment viewModel;

    public BooleanResultLambda(BackpackFragment backpackFragment) {
        super(1);
        this.viewModel = backpackFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        this.viewModel.loadGoods();
        return Unit.INSTANCE;
    }
}
