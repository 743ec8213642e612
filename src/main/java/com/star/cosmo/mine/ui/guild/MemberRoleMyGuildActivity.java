/*
 * Sets up the member's view of their own guild: the toolbar hides the guild message and guild data
 * views, shows the "more" button and the member data item, and wires two leave actions. "Apply to
 * quit" opens a confirmation dialog, while "force quit" shows the loading view and launches a
 * view-model task for the guild's force-exit fee. setupListeners observes view-model LiveData for
 * join, quit and force-exit outcomes. Each non-null value hides the loading view and then shows a
 * toast, shows the fee dialog, or finishes the screen.
 */
package com.star.cosmo.mine.ui.guild;

import app.guild.ForceExitGuildFeeSuspend;
import app.guild.FunctionObserverWrapper;
import app.guild.GuildActionClickListener;
import app.guild.HiltMemberRoleActivity;
import app.guild.QuitGuildConfirmListener;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;

import app.dialog.CommonDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;
import top.symimi.mycy.R;
import views.ViewUtils;
import app.util.ViewModelLaunchKt;

@Route(path = "/module_mine/MemberRoleMyGuildActivity")
public final class MemberRoleMyGuildActivity extends HiltMemberRoleActivity {

    /**
     * Holds the quit confirmation dialog most recently built. Each tap on applyQuit replaces it
     * with a new instance.
     */
    public CommonDialog confirmDialog;

    public static final int REQUEST_CODE = 0;
    @Override
    public final int getMode() {
        return 9;
    }


    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getMBinding().guildMessage.setVisibility(View.GONE);
        getMBinding().more.setVisibility(View.VISIBLE);
        getMBinding().more.setOnClickListener(new GuildActionClickListener(this, 0));
        getMBinding().myguildInfo.guildData.setVisibility(View.GONE);
        getMBinding().myguildInfo.memberDataItem.setVisibility(View.VISIBLE);
        // The dialog is rebuilt on every tap, so the guild name and cancel label are read fresh
        // each time it opens.
        ViewUtils.setSafeClickListener(getMBinding().myguildInfo.applyQuit,new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The title asks the user to confirm applying to leave the named guild. For a
                // guild named "Star" it reads 确定申请退出【Star】吗.
                String content = "确定申请退出【" + getGuildItem().getGuildName() + "】吗";
                String cancelLable = getResources().getString(R.string.common_cancel);
                // The confirm action is handed to QuitGuildConfirmListener with this activity, so
                // the apply-to-quit request is triggered from there rather than in this click
                // handler.
                QuitGuildConfirmListener confirmListener = new QuitGuildConfirmListener(MemberRoleMyGuildActivity.this);
                String confrimLable = "确定";
                Integer buttonStyle = 2;
                CommonDialog dialog = new CommonDialog();
                dialog.title = content;
                dialog.positiveText = confrimLable;
                dialog.negativeText = cancelLable;
                dialog.buttonStyle = buttonStyle;
                dialog.listener = confirmListener;
                confirmDialog = dialog;
                // The dialog is shown through the activity's fragment manager under the tag
                // "dialog".
                confirmDialog.show(getSupportFragmentManager(),"dialog");
                return Unit.INSTANCE;
            }
        });

        ViewUtils.setSafeClickListener(getMBinding().myguildInfo.forceQuit, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The loading view is shown before the request starts. It stays up until one of
                // the observers in setupListeners receives a non-null value and hides it.
                LoadingViewKt.toggleVisibility(getLoadingDialog(),true);
                GuildViewModel model = getViewModel();
                // The guild id is read here, on the click, and captured as an int so the lambda
                // does not call getGuildItem later.
                int guildId = getGuildItem().getGuildId();
                // Each tap launches a new ForceExitGuildFeeSuspend with the captured id and the
                // view model, and invokes it with the coroutine's continuation.
                ViewModelLaunchKt.launch(model, (scope, continuation) -> new ForceExitGuildFeeSuspend(guildId, model).invoke(continuation));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        // The toast text reports a successful quit application. This shows that joinResult carries
        // the outcome of the apply-to-quit request on this screen.
        getViewModel().joinResult.observe(this,new FunctionObserverWrapper(new Function1<Empty, Unit>() {
            @Override
            public Unit invoke(Empty empty) {
                // Null values are ignored, so the loading view and screen stay unchanged when the
                // LiveData holds null.
                if(empty != null){
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                    ToastUtils.showToast("申请退出成功");
                }
                return Unit.INSTANCE;
            }
        }));
        // An error from the join/apply call hides the loading dialog and shows the message, like
        // the other error observers.
        getViewModel().joinError.observe(this,new FunctionObserverWrapper(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if(s != null){
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                    ToastUtils.showToast(s);
                }
                return Unit.INSTANCE;
            }
        }));
        // A successful forced quit closes this screen after the toast, because the member has left
        // the guild shown here.
        getViewModel().quitResult.observe(this,new FunctionObserverWrapper(new Function1<Empty, Unit>() {
            @Override
            public Unit invoke(Empty empty) {
                if(empty != null){
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                    ToastUtils.showToast("强制退出成功");
                    finish();
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().quitError.observe(this,new FunctionObserverWrapper(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if(s != null){
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                    ToastUtils.showToast(s);
                }
                return Unit.INSTANCE;
            }
        }));

        // A fee result opens ForceExitGuildFeeDialog, tagged "applyjoin", with the fee data. Its
        // confirm goes to MemberRoleConfirmListener, so the user accepts the fee before any forced
        // quit.
        getViewModel().forceExitFee.observe(this,new FunctionObserverWrapper(new Function1<ForceExitGuildFeeData, Unit>() {
            @Override
            public Unit invoke(ForceExitGuildFeeData forceExitGuildFeeData) {
                if(forceExitGuildFeeData != null){
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                    ForceExitGuildFeeDialog dialog = new ForceExitGuildFeeDialog();
                    dialog.forceExitGuildFeeData = forceExitGuildFeeData;
                    dialog.confirmListener = new MemberRoleConfirmListener(MemberRoleMyGuildActivity.this);
                    dialog.show(getSupportFragmentManager(),"applyjoin");
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().forceExitError.observe(this,new FunctionObserverWrapper(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if(s != null){
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                    ToastUtils.showToast(s);
                }
                return Unit.INSTANCE;
            }
        }));


    }



}
