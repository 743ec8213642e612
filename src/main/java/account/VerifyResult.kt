package account

/** Answer of the account checks (password reset, phone change, log off); callers read only the code. */
class VerifyResult
