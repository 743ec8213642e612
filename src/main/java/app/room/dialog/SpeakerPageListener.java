/*
 * Page-change callback for the two broadcast pages of a LoudSpeakerDialog. On each selection it
 * clears the dialog's subTabTitle. Once freeData is loaded, it also shows the free count for the
 * selected page in tvFree. The scroll callbacks only pass through to the base class.
 */
package app.room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class SpeakerPageListener extends ViewPager2.OnPageChangeCallback {
    public final LoudSpeakerDialog fragment;

    public SpeakerPageListener(LoudSpeakerDialog loudSpeakerDialog) {
        this.fragment = loudSpeakerDialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        LoudSpeakerDialog loudSpeakerDialog = this.fragment;
        loudSpeakerDialog.subTabTitle = "";
        // Without free data, the free-count text is left unchanged.
        LoudSpeakerFreeBean freeSmall = loudSpeakerDialog.freeData;
        if (freeSmall != null) {
            // Page 0 shows the small-broadcast count, and any other position, such as 1, shows the
            // big-broadcast count. For example, a small count of 3 is passed to room_user_diamond
            // as the string "3".
            if (position == 0) {
                TextView textView = loudSpeakerDialog.tvFree;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    throw null;
                }
                textView.setText(loudSpeakerDialog.getString(R.string.room_user_diamond, String.valueOf(freeSmall.getSmall_broadcast())));
                return;
            }
            TextView textView = loudSpeakerDialog.tvFree;
            if (textView != null) {
                textView.setText(loudSpeakerDialog.getString(R.string.room_user_diamond, String.valueOf(freeSmall.getBig_broadcast())));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                throw null;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }
}
