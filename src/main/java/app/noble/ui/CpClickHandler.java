/*
 * Click listener that picks one action by kind. It can close the noble screen or an SVGA screen,
 * open the relation screen for a profile, dismiss the capsule dialog, open a relation picker from
 * the mic relation dialog, or raise the coin count in the wish purchase dialog. Each branch casts
 * target to the type its kind expects, so the two must be paired correctly when the handler is
 * built.
 */
package app.noble.ui;

import android.view.View;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.common.ui.CommonSvgaActivity;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.List;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.MicRelationDialog;
import app.room.dialog.MicRelationDialog.RelationSelectListener;
import app.room.dialog.RelationSelectSheet;
import app.room.dialog.WishPurchaseCoinDialog;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.profile.PersonalHomeDataFragment;
import app.databinding.WishPurchaseCoinBinding;
import toast.ToastUtils;

public final class CpClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public CpClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NobleActivity nobleActivity = (NobleActivity) this.target;
                int nobleState = NobleActivity.DEFAULT_STATE;
                nobleActivity.onBackPressed();
                break;
            case 1:
                CommonSvgaActivity svgaActivity = (CommonSvgaActivity) this.target;
                int defaultFlag = CommonSvgaActivity.DEFAULT_FLAG;
                svgaActivity.finish();
                break;
            case 2:
                PersonalHomeDataFragment homeDataFragment = (PersonalHomeDataFragment) this.target;
                int defaultInt = PersonalHomeDataFragment.DEFAULT_INT;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // The profile's user-center data travels in the userData extra as a JSON string
                // made by GsonUtils, so the receiving screen has to parse it back.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/RelationActivity").withString("userData", GsonUtils.toJson(homeDataFragment.getUserCenterData())).navigation();
                break;
            case 3:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) this.target;
                int initValue = CapsuleToysDialog.INIT_VALUE;
                capsuleToysDialog.dismiss();
                break;
            case 4:
                MicRelationDialog micRelationDialog = (MicRelationDialog) this.target;
                int relationValue = 0;
                List<CpConfBean.CpConfBeanItem> list = micRelationDialog.cpConfList;
                // The picker opens only once cpConfList holds at least one entry. While the list
                // is null or empty, the user gets a toast saying the configuration is still being
                // fetched and to try again later.
                if (list != null && !list.isEmpty()) {
                    List<CpConfBean.CpConfBeanItem> list2 = micRelationDialog.cpConfList;
                    Intrinsics.checkNotNull(list2);
                    RelationSelectSheet relationSelectSheet = new RelationSelectSheet(list2, new RelationSelectListener(micRelationDialog));
                    // The sheet is shown with the dialog's parent fragment manager, so it sits
                    // beside the dialog rather than inside it.
                    relationSelectSheet.show(micRelationDialog.getParentFragmentManager(), relationSelectSheet.getTag());
                } else {
                    ToastUtils.show("正在获取配置，稍后再试");
                }
                break;
            default:
                WishPurchaseCoinDialog coinDialog = (WishPurchaseCoinDialog) this.target;
                int coinStyle = WishPurchaseCoinDialog.DEFAULT_STYLE;
                WishPurchaseCoinBinding wishPurchaseCoinBinding = coinDialog.binding;
                // binding is a late-initialised property, so reading it before it is set throws
                // UninitializedPropertyAccessException here instead of yielding null.
                if (wishPurchaseCoinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The field text must be a plain integer; empty or non-numeric text makes parseInt
                // throw NumberFormatException, which this method does not catch.
                int count = Integer.parseInt(wishPurchaseCoinBinding.etCount.getText().toString());
                // The count is capped at 9999: 5 becomes 6, 9998 becomes 9999, and 9999 stays as
                // it is.
                if (count < 9999) {
                    int nextCount = count + 1;
                    WishPurchaseCoinBinding wishPurchaseCoinBinding2 = coinDialog.binding;
                    if (wishPurchaseCoinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    wishPurchaseCoinBinding2.etCount.setText(String.valueOf(nextCount));
                }
                break;
        }
    }
}
