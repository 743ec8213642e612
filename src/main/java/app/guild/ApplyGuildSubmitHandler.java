/*
 * Handles the submit tap on the create-guild form. It reads four text fields from the activity's
 * binding and checks them in a fixed order. The first failing check shows a toast and stops. When
 * every check passes and the host count parses as an int, it shows the activity's loading dialog
 * and launches applyCreateGuild on the activity's GuildViewModel with an ApplyGuildParam built
 * from the entered values.
 */
package app.guild;

import android.view.View;

import app.binding.EditNumberBinding;

import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;
import app.util.ViewModelLaunchKt;

/**
 * Kotlin Lambda of arity 1, so the View click callback reaches invoke with the clicked view as its
 * only argument.
 */
public final class ApplyGuildSubmitHandler extends Lambda implements Function1 {

    /**
     * Owning screen; its binding supplies the field text, and its loading dialog and view model
     * are used on success.
     */
    public final ApplyCreateGuildActivity activity;

    public ApplyGuildSubmitHandler(ApplyCreateGuildActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        int defaultIndex = ApplyCreateGuildActivity.DEFAULT_INDEX;
        ApplyCreateGuildActivity applyCreateGuildActivity = this.activity;
        // Field-to-value mapping: etThird holds the guild name, etFirst the user ID, etSecond the
        // contact value and etFourth the host count.
        String guildName = String.valueOf(((EditNumberBinding) applyCreateGuildActivity.getBinding()).etThird.getText());
        String uid = String.valueOf(((EditNumberBinding) applyCreateGuildActivity.getBinding()).etFirst.getText());
        String hostCount = String.valueOf(((EditNumberBinding) applyCreateGuildActivity.getBinding()).etFourth.getText());
        String wechatId = String.valueOf(((EditNumberBinding) applyCreateGuildActivity.getBinding()).etSecond.getText());
        // Checks run top to bottom and only the first failure is toasted, so an empty name hides
        // any problem in the later fields.
        if (guildName.length() == 0) {
            ToastUtils.show("\u516c\u4f1a\u540d\u79f0\u6709\u8bef");
        } else if (uid.length() == 0) {
            ToastUtils.show("\u7528\u6237ID\u6709\u8bef");
        } else if (hostCount.length() == 0) {
            ToastUtils.show("\u4e3b\u64ad\u6570\u91cf\u6709\u8bef");
        } else if (wechatId.length() == 0 || wechatId.length() != 11) {
            ToastUtils.show("\u8054\u7cfb\u65b9\u5f0f\u6709\u8bef");
        } else {
            int hostNum;
            // parseInt rejects input that is not an int, such as "12a" or "3000000000" (beyond the
            // int range). That input gets the same toast as an empty host count and returns before
            // anything is launched.
            try {
                hostNum = Integer.parseInt(hostCount);
            } catch (NumberFormatException e) {
                ToastUtils.show("\u4e3b\u64ad\u6570\u91cf\u6709\u8bef");
                return Unit.INSTANCE;
            }
            applyCreateGuildActivity.getLoadingDialog().show();
            // The first getValue on the lazy creates the view model; later calls return the same
            // instance.
            GuildViewModel viewModel = (GuildViewModel) applyCreateGuildActivity.viewModel.getValue();
            // The host count is parsed before the dialog is shown. The user ID is validated but not
            // sent; the last parameter is an empty string.
            ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> ApplyCreateGuildCoroutineKt.applyCreateGuild(viewModel, new ApplyGuildParam(wechatId, guildName, hostNum, ""), continuation));
        }
        // Function1 has to return a value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
