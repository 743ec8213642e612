/*
 * A View.OnClickListener whose onClick ignores every click.
 */
package app.mine;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 点击不做任何处理
    }
}
