/*
 * Click handler that opens the beautiful-number route in the business module. checkAndBuild is
 * given the clicked view and the path, and navigation starts from requireActivity, which throws
 * while the fragment is detached.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class BeautifulNumberClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public BeautifulNumberClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        RouterBuilder.checkAndBuild(view, "it", "/module_business/BeautifulNumberActivity").navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
