/*
 * Three-argument callback that opens a box when a box config is picked. It launches a coroutine in
 * the BackpackFragment's lifecycle scope, so the work is cancelled when that lifecycle is
 * destroyed.
 */
package app.mine.decoration;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

public final class BoxConfigClickLambda extends Lambda<Unit> implements Function3<Integer, Integer, ConfigsByCategoryBean.BoxConfig, Unit> {
    public final BackpackFragment viewModel;

    public BoxConfigClickLambda(BackpackFragment backpackFragment) {
        super(3);
        this.viewModel = backpackFragment;
    }

    @Override
    public final Unit invoke(Integer num, Integer num2, ConfigsByCategoryBean.BoxConfig boxConfig) {
        int intValue = num2.intValue();
        ConfigsByCategoryBean.BoxConfig boxConfig2 = boxConfig;
        BackpackFragment.Companion companion = BackpackFragment.Companion;
        BackpackFragment backpackFragment = this.viewModel;
        // The first integer is never read; the second integer and the config go to BoxOpener,
        // whose open runs as the coroutine body.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(backpackFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BoxOpener(scope, backpackFragment, boxConfig2, intValue).open(continuation));
        return Unit.INSTANCE;
    }
}
