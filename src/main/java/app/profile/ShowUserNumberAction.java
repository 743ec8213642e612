package app.profile;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class ShowUserNumberAction extends lm.l_2 implements km.l_2 {
    public final PersonalHomePageActivity activity;

    public ShowUserNumberAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Copies the user number, then shows a toast confirming the copy.
     */
    @Override
    public final Object invoke(Object obj) {
        lm.k_2.f((View) obj, "it");
        d5.f_2.a(activity.getUserCenterData().getUserNumber());
        uc.o_2.e("已复制到粘贴板");
        return xl.n_2.a;
    }
}
