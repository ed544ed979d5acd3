/*
 * Hosts the login navigation graph. On creation it inflates the layout, finds the nav host
 * fragment by its id and keeps that host's NavController for up navigation.
 */
package com.lornetia.user.ui.login

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.lornetia.user.R
import com.lornetia.user.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fm = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)
        // The cast assumes the container holds a NavHostFragment. Any other fragment, or none,
        // makes it throw.
        navController = (fm as NavHostFragment).findNavController()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The login graph is popped first, and the default up handling runs only when there is
        // nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
