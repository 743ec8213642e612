package app.room.dialog

/**
 * Touch listener of WebViewDialog's WebView: the first commit's DisallowInterceptTouchListener,
 * which keeps the bottom sheet from taking the page's scroll gestures.
 */
typealias WebViewTouchListener = DisallowInterceptTouchListener
