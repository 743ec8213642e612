package app.splash.api

/**
 * Retrofit service the splash screen's repository holds; the splash screen calls no endpoint.
 */
interface SplashApiService
