/*
 * Handles a successful reject request (action 2) sent from the relation detail page's confirmation
 * dialog. It hides the page's removal notice text and shows a 已拒绝 (rejected) toast, leaving the
 * page open. The base LiveRequestCallback receives the same activity.
 */
package com.star.cosmo.main.user;

import android.widget.TextView;

import toast.ToastUtils;
import app.ui.binding.ProfileCardBinding;
import views.ViewUtils;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

public final class RejectRemoveCallback extends LiveRequestCallback<Integer> {
    public final RelationshipDetailActivity activity;

    public RejectRemoveCallback(RelationshipDetailActivity relationshipDetailActivity) { super(relationshipDetailActivity);
        this.activity = relationshipDetailActivity;
    }

    @Override
    public final void onSuccessful(BaseResponse<Integer> baseResponse) {
        TextView textView = ((ProfileCardBinding) this.activity.getBinding()).infoText;
        ViewUtils.setVisible(textView, false);
        ToastUtils.show("已拒绝");
    }
}
