/*
 * Shows a bottom sheet where the user picks a recharge package and a payment method, then starts a
 * recharge. When the view is created, it loads the charge list through ChargeListCoroutine, with
 * ChargeListCallback receiving this dialog. It also wires the two payment containers, a
 * privacy-agreement toggle and the recharge button. The callbacks read and write this dialog's
 * public state: selectedCharge, selectedIndex, loadingDialog and certificationDialog.
 */
package app.wallet.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import binding.RechargeBaseBinding
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import app.dialog.ClickRouter
import app.dialog.CommonDialog
import app.dialog.GenericClickListener
import views.click
import toast.toast
import app.util.launchInViewModel
import top.symimi.mycy.R
import wallet.ChargeListCoroutine

class RechargeDialog(
    val refreshCallback: ((String) -> Unit)? = null

) : WalletBaseBottomSheet() {

    lateinit var binding: RechargeBaseBinding
    val viewModel: WalletViewModel by viewModels()
    /**
     * Holds the last index given to setSelectedTab; it starts at DEFAULT_MODE until onViewCreated
     * changes it.
     */
    var selectedIndex = DEFAULT_MODE
    var selectedCharge: ChargeList.Charge? = null
    /**
     * ChargeCertificationCallback assigns this field when the check reports that real-name
     * certification is needed.
     */
    @JvmField var certificationDialog: CommonDialog? = null

    private var privacyAgreed = false


    /**
     * Built lazily on first show; ChargeCertificationCallback hides it through toggleVisibility
     * when the check ends.
     */
    val loadingDialog: LoadingWeakReference by lazy {
        loadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_dialog_wallet, container, false)
        return binding.root
    }

    /**
     * Every time the sheet resumes, an optional refreshCallback is invoked with "refresh".
     */
    override fun onResume() {
        super.onResume()
        if (refreshCallback != null) {
            refreshCallback.invoke("refresh")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.launchInViewModel(ChargeListCoroutine(viewModel,
            1, ChargeListCallback(this)))
        binding.alipayContainer.setOnClickListener(ClickRouter(this, 5))
        binding.wechatContainer.setOnClickListener(
            GenericClickListener(this,
            4)
        )

        binding.privacyContainer.click {
            // Each tap flips the flag and swaps the icon; the flag starts false, so the first tap
            // marks the agreement as accepted.
            privacyAgreed = !privacyAgreed
            binding.privacyIcon.setImageDrawable(
                if (privacyAgreed) {
                    ContextCompat.getDrawable(requireContext(), R.mipmap.common_icon_selected)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.common_shape_circle_white)
                }
            )

        }


        binding.rechargeButton.click {
            // Agreement is checked before package selection, and loading is shown only after both
            // checks pass.
            if (!privacyAgreed) {
                toast("请先勾选充值服务协议！")
                return@click
            }
            if (selectedCharge == null) {
                toast("请选择充值套餐！")
                return@click
            }
            loadingDialog.show()
            // 检测是否需要去实名
            viewModel.checkRecharge(
                selectedCharge!!.id, null
            , ChargeCertificationCallback(this))
        }
        // setSelectedTab(1) runs after the listeners are set. Since 1 is not DEFAULT_MODE, the
        // WeChat container starts highlighted and selectedIndex becomes 1.
        setSelectedTab(1)
    }

    fun setSelectedTab(index: Int) {
        selectedIndex = index
        val selectedContainer: View
        val unselectedContainer: View
        // Only DEFAULT_MODE (0) highlights Alipay; any other index, such as 1, highlights WeChat
        // and resets the Alipay background.
        if (index == DEFAULT_MODE) {
            selectedContainer = binding.alipayContainer
            unselectedContainer = binding.wechatContainer
        } else {
            selectedContainer = binding.wechatContainer
            unselectedContainer = binding.alipayContainer
        }
        selectedContainer.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
        unselectedContainer.setBackgroundResource(R.drawable.wallet_shape_wallet_gb_default)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
