/*
 * Handles a successful confirm request (action 1) from the relation detail dialog: it closes the
 * activity, then shows a 已解除关系 (relation removed) toast. The base LiveRequestCallback receives the
 * same activity.
 */
package com.star.cosmo.main.user;

import toast.ToastUtils;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

public final class RemoveSuccessCallback extends LiveRequestCallback<Integer> {
    public final RelationshipDetailActivity activity;

    public RemoveSuccessCallback(RelationshipDetailActivity relationshipDetailActivity) { super(relationshipDetailActivity);
        this.activity = relationshipDetailActivity;
    }

    @Override
    public final void onSuccessful(BaseResponse<Integer> baseResponse) {
        this.activity.finish();
        ToastUtils.show("已解除关系");
    }
}
