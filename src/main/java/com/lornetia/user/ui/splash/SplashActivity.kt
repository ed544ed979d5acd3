package com.lornetia.user.ui.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lornetia.user.BaseActivity
import com.lornetia.user.databinding.ActivitySplashBinding
import com.lornetia.user.ui.board.BoardActivity
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The wait is tied to this activity, so leaving the splash early cancels the routing.
        lifecycleScope.launch {
            delay(SPLASH_TIME)
            route()
        }
    }

    /**
     * First launch (onboarding never seen) → onboarding; a stored session → home; otherwise login.
     */
    private fun route() {
        when {
            sessionPreferences.getLaunch() == null -> loadActivity(BoardActivity(), true)
            sessionPreferences.isLoggedIn() -> loadActivity(HomeActivity(), true)
            else -> loadActivity(LoginActivity(), true)
        }
    }

    companion object {
        const val SPLASH_TIME = 1500L
    }
}
