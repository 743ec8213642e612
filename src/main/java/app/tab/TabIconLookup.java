/*
 * Supplies the tab's icon view by finding the iv_tab child of the given tab item, serving as the
 * lazy initializer of TabItemView's icon field.
 */
package app.tab;

import android.widget.ImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class TabIconLookup extends Lambda implements Function0 {
    public final TabItemView view;

    public TabIconLookup(TabItemView tabItemView) {
        super(0);
        this.view = tabItemView;
    }

    @Override
    public final Object invoke() {
        return (ImageView) this.view.findViewById(R.id.iv_tab);
    }
}
