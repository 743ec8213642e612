/*
 * Click handler that opens the edit-profile route in the mine module.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class EditProfileClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public EditProfileClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // This uses getActivity rather than requireActivity, so a detached fragment passes null on
        // to navigation instead of throwing here.
        RouterBuilder.checkAndBuild(view, "it", "/module_mine/EditPersonalProfileActivity").navigation(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
