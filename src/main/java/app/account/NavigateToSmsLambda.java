/*
 * Click handler written as a Kotlin function. It routes from the security verification screen to
 * /module_account/SmsVerificationActivity, passing the clicked view to
 * RouterBuilder.buildWithTransition and the activity as the navigation context. It always returns
 * Unit.
 */
package app.account;

import android.view.View;

import com.valtedor.account.ui.account.SecurityVerificationActivity;

import router.RouterBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSmsLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final SecurityVerificationActivity activity;

    public NavigateToSmsLambda(SecurityVerificationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        RouterBuilder.buildWithTransition(view, "", "/module_account/SmsVerificationActivity").navigation(activity);
        return Unit.INSTANCE;
    }
}
