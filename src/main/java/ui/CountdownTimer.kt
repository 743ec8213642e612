package ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.star.cosmo.main.ui.FirstEnterCallback
import com.star.cosmo.main.ui.MainActivity
import top.symimi.mycy.R

/**
 * The first-entry dialog: its button counts down before it can be pressed; pressing it closes the
 * dialog and hands [onClose] the button's text.
 */
class CountdownTimer(private val onClose: ((String) -> Unit)? = null) : DialogFragment() {

    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.common_dialog_countdown, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val button = view.findViewById<TextView>(R.id.tv_confirm)
        button.isEnabled = false
        timer = object : CountDownTimer(SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                button.text = getString(R.string.common_countdown_confirm_wait, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                button.text = getString(R.string.common_countdown_confirm)
                button.isEnabled = true
            }
        }.start()
        button.setOnClickListener {
            // Re-created by the fragment manager, the dialog has no callback of its own; it takes
            // the one FirstEnterCheck gives on its only host, the main screen.
            val close = onClose ?: FirstEnterCallback(requireActivity() as MainActivity)
            dismiss()
            close(button.text.toString())
        }
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    private companion object {
        const val SECONDS = 5
    }
}
