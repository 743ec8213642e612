/*
 * Acts on the result of a permission prompt on the relationship detail screen. A result of 0 opens
 * a confirm dialog that applies to dissolve the relation. A result of 1 opens one showing the
 * force price that force-removes it. In both cases the positive button launches a request on the
 * relationship view model with the relation type and id, and a LiveRequestCallback bound to the
 * activity handles the reply.
 */
package app.profile;

import android.widget.TextView;

import app.dialog.RelationConfirmDialog;
import views.ViewUtils;
import app.ui.binding.ProfileCardBinding;
import app.ui2.PermissionHelper;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.main.user.MyRelationshipViewModel;
import com.star.cosmo.main.user.RelationshipDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RelationOptionListener implements PermissionHelper.PermissionCallback {
    public final RelationshipDetailActivity $activity;

    public RelationOptionListener(RelationshipDetailActivity relationshipDetailActivity) {
        this.$activity = relationshipDetailActivity;
    }

    /**
     * Results other than 0 and 1 open no dialog.
     */
    @Override
    public final void onPermissionResult(int i, List<String> list) {
        final RelationshipDetailActivity activity = this.$activity;
        if (i == 0) {
            int mode = RelationConfirmDialog.DEFAULT_MODE;
            int zero = 0;
            // Builds the dialog through the companion factory from the activity's relation name,
            // avatar, relation type and a remaining-time label.
            RelationConfirmDialog.Companion.newInstance(activity.getRelationName(), activity.getAvatar(), ProfileMapper.concat("剩余", RelationshipDetailActivity.formatRemainTime(activity.getRemainTime())), activity.getRelationType(), new RelationConfirmDialog.Listener() {
                @Override
                public final void positiveClick() {
                    // The view model and relation id are read when the button is pressed, not when
                    // the dialog opens.
                    MyRelationshipViewModel a10 = (MyRelationshipViewModel) activity.viewModel.getValue();
                    int relationType = activity.getRelationType();
                    int intValue = ((Number) activity.relationId$delegate.getValue()).intValue();
                    LiveRequestCallback<Integer> anonymousClass1 = new LiveRequestCallback<Integer>(activity) {
                        @Override
                        public final void onSuccessful(BaseResponse<Integer> baseResponse) {
                            Intrinsics.checkNotNullParameter(baseResponse, "response");
                            int zero2 = 0;
                            TextView textView = ((ProfileCardBinding) activity.getBinding()).infoText;
                            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvRelationStatus");
                            // On success the status text is made visible and set to the
                            // apply-to-dissolve label; the screen stays open.
                            ViewUtils.setVisible(textView, true);
                            ((ProfileCardBinding) activity.getBinding()).infoText.setText("申请解除");
                        }
                    };
                    app.util.ViewModelLaunchKt.launch(a10, (scope, continuation) -> ApplyRemoveRelationSuspendKt.applyRemoveRelation(a10, relationType, intValue, anonymousClass1, continuation));
                }

                // The negative button sends no request.
                @Override
                public final void negativeClick() {
                }
            }, 3).show(activity.getSupportFragmentManager(), "dialog");
        }
        // This is a separate check, not an else; because the result holds one value, at most one
        // branch runs.
        if (i == 1) {
            int mode = RelationConfirmDialog.DEFAULT_MODE;
            int zero = 0;
            String relationName = activity.getRelationName();
            String avatar = activity.getAvatar();
            String remainText = ProfileMapper.concat("剩余", RelationshipDetailActivity.formatRemainTime(activity.getRemainTime()));
            int relationType = activity.getRelationType();
            RelationConfirmDialog.Listener listener = new RelationConfirmDialog.Listener() {
                @Override
                public final void positiveClick() {
                    MyRelationshipViewModel a10 = (MyRelationshipViewModel) activity.viewModel.getValue();
                    int relationType2 = activity.getRelationType();
                    int intValue = ((Number) activity.relationId$delegate.getValue()).intValue();
                    // On success a toast confirms the removal and the detail screen is closed.
                    LiveRequestCallback<Integer> anonymousClass1 = new LiveRequestCallback<Integer>(activity) {
                        @Override
                        public final void onSuccessful(BaseResponse<Integer> baseResponse) {
                            Intrinsics.checkNotNullParameter(baseResponse, "response");
                            toast.ToastUtils.show("申请成功,已解除关系");
                            activity.finish();
                        }
                    };
                    app.util.ViewModelLaunchKt.launch(a10, (scope, continuation) -> ForceRemoveRelationSuspendKt.forceRemoveRelation(a10, relationType2, intValue, anonymousClass1, continuation));
                }

                @Override
                public final void negativeClick() {
                }
            };
            // This dialog's fields are set directly, with mode 1 and the price read from the
            // activity's forcePrice delegate.
            Integer dialogMode = 1;
            Integer forcePrice = ((Number) activity.forcePrice$delegate.getValue()).intValue();
            RelationConfirmDialog a11 = new RelationConfirmDialog();
            a11.relationName = relationName;
            a11.avatar = avatar;
            a11.remainText = remainText;
            a11.relationType = relationType;
            a11.price = forcePrice;
            a11.mode = dialogMode;
            a11.listener = listener;
            // Shown under the same tag as the dialog in the first branch.
            a11.show(activity.getSupportFragmentManager(), "dialog");
        }
    }
}
