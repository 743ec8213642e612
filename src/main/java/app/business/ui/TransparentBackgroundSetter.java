/*
 * A shared Function2 that the state layout applies to its empty view, giving that view the
 * base_transparent colour from resources.
 */
package app.business.ui;

import android.view.View;

public final class TransparentBackgroundSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One stateless instance is reused for every empty-state call.
     */
    public static final TransparentBackgroundSetter instance = new TransparentBackgroundSetter();

    public TransparentBackgroundSetter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        View view2 = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "$this$onEmpty");
        view2.setBackgroundColor(view2.getContext().getResources().getColor(top.symimi.mycy.R.color.base_transparent));
        return kotlin.Unit.INSTANCE;
    }
}
