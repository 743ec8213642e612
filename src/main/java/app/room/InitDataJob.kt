package app.room

class InitDataJob(private val manager: DecorationManager) {
    suspend fun run() {
        // Always calls fetchFromNetwork with 0; nothing is passed in by the caller.
        manager.fetchFromNetwork(0)
    }
}
