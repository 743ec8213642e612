package support

/**
 * The common view model's local side: what it keeps on the device rather than asking the server
 * for (the cached user centre is read by app.ui2.LocalFetchUserCenter).
 */
class LocalCommonRepository
