/*
 * Supplies the tab's label view by finding the tv_tab child of the given tab item, serving as the
 * lazy initializer of TabItemView's label field.
 */
package app.tab;

import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import top.symimi.mycy.R;

public final class TabTextLookup extends Lambda implements Function0 {
    public final TabItemView view;

    public TabTextLookup(TabItemView tabItemView) {
        super(0);
        this.view = tabItemView;
    }

    @Override
    public final Object invoke() {
        return (TextView) this.view.findViewById(R.id.tv_tab);
    }
}
