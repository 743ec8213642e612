package com.star.cosmo.splash.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.user.LoginManager
import com.star.cosmo.main.ui.MainActivity
import com.valtedor.account.ui.account.LoginActivity

/**
 * The launcher: opens the main screen when a user is logged in, else the login screen, and
 * finishes itself.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loggedIn = LoginManager.UserInfoStore.getInstance().isLoggedIn()
        val target = if (loggedIn) MainActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, target))
        finish()
    }
}
