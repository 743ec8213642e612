/*
 * Click handler that opens the my-level route in the business module. checkAndBuild receives the
 * clicked view and the path, and requireActivity throws if the fragment is detached.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class MyLevelClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public MyLevelClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        RouterBuilder.checkAndBuild(view, "it", "/module_business/MyLevelActivity").navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
