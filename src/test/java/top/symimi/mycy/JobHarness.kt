package top.symimi.mycy

import android.os.Looper
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.Continuation

/** Job-test helpers in Kotlin: a logged-in user, main-looper waits, suspend calls. */
object JobHarness {

    /** A new server user, saved as the app's logged-in user (its token goes in each request's header). */
    fun login(server: BackendServer, mobile: String): BackendServer.User {
        val user = server.newUser(mobile)
        AppHarness.logIn(user)
        return user
    }

    /** Runs the main looper, moving its clock on (the jobs delay before they call), until the condition holds (at most 30 s: the machine may be busy). */
    fun runMainUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Runs a suspend call off the main thread (see AppHarness.await). */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(block: suspend CoroutineScope.() -> T): T =
        AppHarness.await(block as Function2<CoroutineScope, Continuation<in Any?>, Any?>)
}
