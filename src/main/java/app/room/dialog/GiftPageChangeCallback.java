/*
 * Page listener for the gift dialog's pager that passes position == 4 to ViewUtils.setVisible for
 * tvAllSend, so only the page at index 4, the fifth, gives true; a null tvAllSend is skipped.
 */
package app.room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import views.ViewUtils;

public final class GiftPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RoomSelectGiftDialog dialog;

    /**
     * 构造 GiftPageChangeCallback 实例。
     * @param dialog 代码: 构造方法参数
     */
    public GiftPageChangeCallback(RoomSelectGiftDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * 处理页面选中事件。
     * @param position 代码: 页面 position
     */
    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        TextView textView = this.dialog.tvAllSend;
        if (textView != null) {
            ViewUtils.setVisible(textView, position == 4);
        }
    }
}
