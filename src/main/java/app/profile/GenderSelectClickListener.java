/*
 * Click handler on the first-login screen that marks one gender option as chosen. It stores 2 in
 * the activity's selectedGender, switches the girl image to its selected resource and the boy
 * image to its plain one, then asks the activity to update its next button.
 */
package app.profile;

import android.view.View;

import binding.FirstLoginBinding;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class GenderSelectClickListener implements View.OnClickListener {
    public final FirstLoginInfoSelectActivity activity;
    public final FirstLoginBinding $this_initView;

    public GenderSelectClickListener(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity, FirstLoginBinding binding) {
        this.activity = firstLoginInfoSelectActivity;
        this.$this_initView = binding;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.$this_initView, "$this_initView");
        this.activity.selectedGender = 2;
        this.$this_initView.girl.setImageResource(R.mipmap.main_log_on_girl_grey_img_select);
        this.$this_initView.boy.setImageResource(R.mipmap.main_log_on_boy_grey_img);
        // Runs after selectedGender is set, so the button state sees the new value.
        this.activity.updateNextButton();
    }
}
