package pages

import app.splash.api.SplashApiService

/**
 * Repository of the splash screen; the view-model factory sets [api].
 */
class SplashRepository {
    lateinit var api: SplashApiService
}
