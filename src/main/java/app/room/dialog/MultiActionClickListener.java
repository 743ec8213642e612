/*
 * Click listener whose integer action selects the logic that runs on the target object, which must
 * be the type that action expects or the cast throws ClassCastException. Action 0 targets a raffle
 * result dialog, 1 a wish purchase dialog, 2 a wish dialog and 3 a guardian list item; any other
 * value targets a comment screen. The branches share no state: each reads the fields of its own
 * target. Depending on the branch, a click changes views, shows a toast, launches a coroutine,
 * navigates by route or opens an option sheet.
 */
package app.room.dialog;

import android.view.View;
import android.widget.EditText;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlinx.coroutines.BuildersKt;
import app.square.coroutines.CommentMoreListener;
import app.square.coroutines.CommentReplyListener;
import app.databinding.EditInputBinding;
import app.databinding.RecyclerTitleBaseBinding;
import app.rank.ui.GuardianRankFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.ui2.PermissionHelper;
import router.RouterBuilder;
import java.lang.Runnable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import toast.ToastUtils;

/**
 * MultiActionClickListener handles click events for several screens; the action index selects what a click
 * does on the target.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to the type the action requires, so a mismatch surfaces on the first click,
     * not at construction.
     */
    public final Object target;

    public final int action;

    /**
     * @param target the target object that the click event is associated with
     * @param action the action that should be performed when the click event occurs
     */
    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0 to 3 match exact values; every other action, negative ones included, falls
        // through to the comment-screen branch.
        switch(action) {
            case 0:
                RaffleResultDialog dialog = (RaffleResultDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "");
                RecyclerTitleBaseBinding binding = dialog.binding;
                if (binding != null) {
                    // cancel the pending hide runnable
                    Runnable hideRunnable = dialog.hideRunnable;
                    // Removing hideRunnable from the list view's queue stops it if it was posted
                    // there and has not yet run; repeated clicks do no harm, since removing an
                    // absent callback does nothing.
                    binding.rvList.removeCallbacks(hideRunnable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                MakeWishPurchaseDialog makePurchaseDialog = (MakeWishPurchaseDialog) this.target;
                int defaultAct = MakeWishPurchaseDialog.DEFAULT_ACT;
                Intrinsics.checkNotNullParameter(makePurchaseDialog, "");
                EditInputBinding editInputBinding = makePurchaseDialog.binding;
                if (editInputBinding != null) {
                    EditText inputField = editInputBinding.inputField;
                    String input = inputField.getText().toString();
                    boolean isDigit = StringKt.isAllDigits(input);
                    // submit only once the configuration is loaded and the amount is a number above 0
                    if (makePurchaseDialog.mGameActBean == null) {
                        ToastUtils.show("正在获取配置信息");
                    } else if (!isDigit || kotlin.text.StringsKt.toIntOrNull(input) == null || Integer.parseInt(makePurchaseDialog.binding.inputField.getText().toString()) <= 0) {
                        ToastUtils.showText("请输入正确的数量");
                    } else {
                        // Launched in the dialog's lifecycle scope, so the submit coroutine is
                        // cancelled when the dialog is destroyed.
                        CoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(makePurchaseDialog);
                        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WishPurchaseSubmitCoroutine(makePurchaseDialog));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 2:
                WishDialog dialog2 = (WishDialog) this.target;
                int initialState = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog2, "");
                // A fresh scope on the IO dispatcher is built on every click and is not tied to
                // the dialog's lifecycle. requestWishRank therefore runs off the main thread, and
                // each click starts its own request.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> dialog2.requestWishRank((kotlin.coroutines.Continuation) c));
                return;
            case 3:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) this.target;
                int defaultIndex = 0;
                Intrinsics.checkNotNullParameter(guardianBeanItem, "");
                int userId = guardianBeanItem.getSender_user_info().getUser_id();
                // A user id of 0 shows a toast and does not navigate; any other id is passed to
                // the personal home page route under "extraCommon".
                if (userId == 0) {
                    ToastUtils.show("");
                    return;
                } else {
                    int i = guardianBeanItem.getSender_user_info().getUser_id();
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", i).navigation();
                    return;
                }
            default:
                CommentActivity commentActivity = (CommentActivity) this.target;
                int zero = 0;
                Intrinsics.checkNotNullParameter(commentActivity, "");
                MomentsDetails details = commentActivity.getDetails();
                // Throws if getDetails returns null, before either option sheet is built.
                Intrinsics.checkNotNull(details);
                // own moments get a single option, other moments an option list with item ids
                if (details.isMine()) {
                    PermissionHelper permissionHelper = new PermissionHelper(commentActivity);
                    permissionHelper.setOptions(CollectionsKt.listOf(""));
                    permissionHelper.callback = new CommentReplyListener(commentActivity);
                    permissionHelper.show();
                } else {
                    PermissionHelper permissionHelper2 = new PermissionHelper(commentActivity);
                    String[] options = {};
                    permissionHelper2.setOptions(CollectionsKt.listOf(options));
                    Integer[] itemIds = {};
                    permissionHelper2.itemIds = CollectionsKt.listOf(itemIds);
                    permissionHelper2.callback = new CommentMoreListener(commentActivity);
                    permissionHelper2.show();
                }
        }
    }
}
