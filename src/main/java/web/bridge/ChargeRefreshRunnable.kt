package web.bridge

/**
 * Posted on the main thread when the wallet reports the balance after the page's charge():
 * reloads the page so it shows the new balance. Kind 0: WebBridge's page, 1: FullScreenWebBridge's.
 */
class ChargeRefreshRunnable(private val bridge: Any, private val kind: Int) : Runnable {
    override fun run() {
        val agentWeb = when (kind) {
            0 -> (bridge as WebBridge).webActivity.agentWeb
            else -> (bridge as FullScreenWebBridge).webActivity.agentWeb
        }
        agentWeb.webCreator.webView.reload()
    }
}
