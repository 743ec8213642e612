/*
 * Saves the first-login choices when the bound view is clicked. It shows the loading dialog, reads
 * the birthday, birth year and gender that the other first-login handlers stored on the activity,
 * and sends them in one update through the activity's settings view model.
 */
package app.profile;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveFirstLoginInfoAction extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity $activity;

    public SaveFirstLoginInfoAction(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity) {
        super(1);
        this.$activity = firstLoginInfoSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        int i = 0;
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.$activity;
        // The loading dialog is shown before the request starts.
        LoadingViewKt.toggleVisibility(firstLoginInfoSelectActivity.getLoadingDialog(), true);
        // The birthday and birth year come from BirthdayPickedAction and the gender from the
        // gender click handler; all are read at click time.
        String birthday = firstLoginInfoSelectActivity.birthday;
        int birthYear = firstLoginInfoSelectActivity.birthYear;
        int selectedGender = firstLoginInfoSelectActivity.selectedGender;
        // Only the birthday, gender and birth year are filled; the other fields are left null
        // (not sent).
        UpdateUserInfoParam param = new UpdateUserInfoParam(null, birthday, null, null, null, null, null, null,
                Integer.valueOf(selectedGender), null, null, Integer.valueOf(birthYear));
        ((MineGeneralViewModel) firstLoginInfoSelectActivity.viewModelDelegate.getValue()).updatePersonalInfo(param);
        return Unit.INSTANCE;
    }
}
