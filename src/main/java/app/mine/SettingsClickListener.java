/*
 * Click handler that opens the settings route in the mine module.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class SettingsClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public SettingsClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getActivity may return null on a detached fragment, and that null is handed to
        // navigation without a check here.
        RouterBuilder.checkAndBuild(view, "it", "/module_mine/SettingsActivity").navigation(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
