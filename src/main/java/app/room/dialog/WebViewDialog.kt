/*
 * Bottom sheet that shows a web page in AgentWeb and pushes bonus user changes into it. The url
 * comes from the constructor or, after re-creation, from the saved state, and is loaded once the
 * view exists. The dialog listens on EventBus from onCreate until onDestroy. Each BonusUserChange
 * is turned into JSON and passed to the page's updateResultsFunc, and the page's return value is
 * only logged. A JsBridge bound to this dialog is how the page calls back into the app.
 */
package app.room.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.databinding.WebContainerBaseBinding
import dagger.hilt.android.EntryPointAccessors
import mf.ComponentHolder
import app.room.api.RoomApi
import views.setVisible
import app.web.JsBridge
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.signalling.BonusUserChange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.symimi.mycy.R

/**
 * url is a var so that onCreate can replace the constructor value with the one saved before
 * re-creation.
 */
class WebViewDialog(private var url: String) : BottomSheetDialogFragment() {
    private lateinit var binding: WebContainerBaseBinding
    private lateinit var mAgentWeb: AgentWeb

    /** The system re-creates the dialog through this one; onCreate takes back the url it saved. */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a saved url overrides the field, so a first creation keeps the constructor value.
        savedInstanceState?.getString("url")?.let { url = it }
        setStyle(DEFAULT_STYLE, R.style.room_transparent_AppBottomSheet)
        val roomApi = EntryPointAccessors.fromApplication(requireContext(), ComponentHolder::class.java).getRetrofit().create(RoomApi::class.java)
        // Registration makes onUserChangeEvent receive events; onDestroy removes it again.
        EventBus.getDefault().register(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_webview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the close button unless the caller passed showClose = false; missing arguments
        // count as true.
        val showCloseButton = arguments?.getBoolean("showClose", true) ?: true
        binding.ivClose.setVisible(showCloseButton)
        val activity: Activity = activity ?: throw NullPointerException("activity can not be null .")
        // The page is placed full size inside webContainer, uses strict security checks and this
        // dialog's JsBridge, asks before other apps open links and intercepts unknown URLs.
        val builder: AgentWeb.PreAgentWeb =
            AgentWeb.with(activity).setAgentWebParent(binding.webContainer as LinearLayoutCompat, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator().setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(AgentWebSettingsImpl()).setWebViewClient(WebClient())
                .injectJsBridge(JsBridge(this)).setWebChromeClient(ChromeClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl()
                .createAgentWeb().ready()
        // go loads url and returns the AgentWeb that later JavaScript calls go through.
        mAgentWeb = builder.go(url)
        // Clearing both backgrounds lets the sheet's transparent style show through the page.
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT)
        mAgentWeb.webCreator.webView.setBackgroundColor(Color.TRANSPARENT)
        mAgentWeb.webCreator.webView.setOnTouchListener(WebViewTouchListener())
        binding.ivClose.setOnClickListener { dismiss() }
    }

    inner class ChromeClient : WebChromeClient()

    inner class WebClient : WebViewClient()

    /**
     * Runs on the main thread, because WebView calls such as evaluateJavascript must happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChangeEvent(userChange: BonusUserChange?) {
        val data = userChange?.toJson()
        data?.let {
            // The JSON is put inside single quotes, so the page's updateResultsFunc receives it as
            // one string argument.
            mAgentWeb.webCreator.webView.evaluateJavascript("javascript:window.updateResultsFunc('$it')",
                JsResultCallback()
            )
        }
    }

    /**
     * Only writes the script's return value to the debug log.
     */
    class JsResultCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            android.util.Log.d("WebViewDialog", "js方法返回的结果： " + value)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same "url" key that onCreate reads back.
        outState.putString("url", url)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so the bus no longer calls this dialog once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
