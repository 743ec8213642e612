/*
 * Runs one of two actions when executed, chosen by type. Type 0 sets a gender-level label's custom
 * image from a decoration item. Any other type starts a like-panel action for a moment through the
 * square view model and then posts an event. The target and data are typed Object and only cast
 * inside run, so each caller must pair them with the type that matches. LabelUpdateCallback posts
 * it with type 0, a label and a decoration item.
 */
package room.chat;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.SquareEvent;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.square.coroutines.LikePanelActionCoroutineKt;
import app.square.coroutines.SquareRecommendFragment;
import app.util.ViewModelLaunchKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by two call sites; {@link #type} selects the action that runs.
 */
public final class ChatMainThreadTask implements Runnable {
    /**
     * Only 0 selects the label branch, and every other value falls to the default branch, which
     * casts target and data as a fragment and a moment.
     */
    public final int type;

    /**
     * A GenderLevelLabel for type 0, otherwise the SquareRecommendFragment whose view model runs
     * the action.
     */
    public final Object target;

    /**
     * A DecorationBean item, possibly null, for type 0, otherwise the MomentsDetails being acted
     * on.
     */
    public final Object data;

    public ChatMainThreadTask(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = null;
        switch (this.type) {
            case 0:
                GenderLevelLabel genderLevelLabel = (GenderLevelLabel) this.target;
                DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) this.data;
                Intrinsics.checkNotNullParameter(genderLevelLabel, "$genderLevelLabel");
                // A null item leaves str null, and that null is passed on to setCustomLab.
                if (decorationBeanItem != null) {
                    str = decorationBeanItem.getGoods_image();
                }
                genderLevelLabel.setCustomLab(str);
                return;
            default:
                SquareRecommendFragment squareRecommendFragment = (SquareRecommendFragment) this.target;
                MomentsDetails momentsDetails = (MomentsDetails) this.data;
                int initialIndex = SquareRecommendFragment.INITIAL_INDEX;
                // These checks throw NullPointerException for a null fragment or moment before
                // anything is launched or posted.
                Intrinsics.checkNotNullParameter(squareRecommendFragment, "this$0");
                Intrinsics.checkNotNullParameter(momentsDetails, "$moments");
                SquareRecommondViewModel viewModel = squareRecommendFragment.getViewModel();
                // The view model launch runs first, and only then is the SquareEvent with code 1
                // posted for this moment to the bus from org.greenrobot.eventbus.EventBus.getDefault().
                ViewModelLaunchKt.launch(viewModel, (s, c) -> LikePanelActionCoroutineKt.likePanelAction(viewModel, momentsDetails, c));
                SquareEvent squareEvent = new SquareEvent(1, momentsDetails.getMomentsId(), momentsDetails);
                org.greenrobot.eventbus.EventBus.getDefault().post(squareEvent);
                return;
        }
    }
}
