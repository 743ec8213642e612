/*
 * Opens the relationship route with extraCommon set to 1. The following and friends listeners open
 * the same route with 0 and 2, so this integer is the only thing that tells the three entries
 * apart.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class FansClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public FansClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ARouter.getInstance().getClass();
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 1).navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
