package room.chat;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.f1_2;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands the decoration for the label to a task posted on the main thread.
 */
public final class StickerLabelCallback extends Lambda implements Function1 {

    public final GenderLevelLabel label;

    public StickerLabelCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.label = genderLevelLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        // The label is a view, so the decoration is posted to the main looper. Type 2 selects the
        // action inside f1_2.
        new Handler(Looper.getMainLooper()).post(new f1_2(this.label, 2, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
