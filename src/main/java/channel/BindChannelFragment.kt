package channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.click.ActionClickListener
import app.common.CommonApplication
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import toast.ToastUtils
import top.symimi.mycy.R

/**
 * Page where the user types an invitation (channel) code and binds it to the account; the button's
 * click is ActionClickListener kind 2, which sends the code through the app's common view model.
 */
class BindChannelFragment : Fragment() {

    var inputCode: EditText? = null

    val viewModel: CommonViewModel
        get() = CommonApplication.CommonApplicationHolder.getInstance().commonViewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val input = EditText(context)
        input.setSingleLine(true)
        input.setHint(R.string.core_channel_code_hint)
        root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        inputCode = input
        val button = Button(context)
        button.setText(R.string.core_channel_code_bind)
        button.setOnClickListener(ActionClickListener(this, 2))
        root.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    /** Answer of the bind request: success closes the page, a refusal shows the server's message. */
    class Callback(private val fragment: BindChannelFragment) : LiveRequestCallback<Empty>(fragment) {
        override fun onSuccessful(response: BaseResponse<Empty>) {
            if (response.code == 200) {
                ToastUtils.show("绑定成功")
                fragment.activity?.onBackPressed()
            } else {
                ToastUtils.show(response.msg)
            }
        }
    }
}
