package account

/**
 * Posted on EventBus when an account step is done, so the screens waiting on it close: type 1
 * closes the change-mobile screen, type 2 (the default, posted once the security check passed) the
 * security-verification screens.
 */
class CloseEvent(@JvmField val type: Int = 2)
