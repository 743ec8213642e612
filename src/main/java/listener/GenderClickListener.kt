package listener

import android.view.View
import binding.FirstLoginBinding
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity
import top.symimi.mycy.R

/**
 * The boy choice of the first-login screen: stores [gender] (1, boy) as the selected gender, shows
 * the boy image selected and the girl image grey, and re-checks the next button.
 */
class GenderClickListener(
    private val activity: FirstLoginInfoSelectActivity,
    private val gender: Int,
    private val binding: FirstLoginBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.selectedGender = gender
        binding.boy.setImageResource(R.mipmap.main_log_on_boy_grey_img_select)
        binding.girl.setImageResource(R.mipmap.main_log_on_girl_grey_img)
        activity.updateNextButton()
    }
}
