/*
 * Hosts the main screen: a navigation drawer wired to a Navigation component controller, with a
 * header that shows the stored user's name, rating and avatar. The activity subscribes to the view
 * model's three LiveData streams before asking it for the profile. A successful result is saved to
 * sessionPreferences and redrawn into the header. An unauthorized result closes the dialog and
 * shows the expired-session dialog, and an error only closes the dialog.
 */
package com.lornetia.user.ui.home

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.lornetia.user.BuildConfig
import com.lornetia.user.R
import com.lornetia.user.databinding.ActivityHomeBinding
import com.lornetia.user.ui.settings.DocsActivity
import com.lornetia.user.utils.UpdateManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private val homeActivityViewModel: HomeActivityViewModel by viewModels()
    /**
     * Built in onCreate; onSupportNavigateUp relies on it to treat the listed destinations as top
     * level and open the drawer there.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestPermissions()

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home, R.id.nav_coupons, R.id.nav_profile, R.id.nav_history, R.id.paymentFragment, R.id.addressFragment, R.id.nav_help
            )
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {// No fallback navigate-up action
                // Returning false reports that nothing handled the up action, so
                // onSupportNavigateUp falls through to the superclass.
                false
            }.build()

        navView.setupWithNavController(navController)

        // Only release builds run the update check; every other build type skips it.
        if (BuildConfig.BUILD_TYPE == "release") {
            UpdateManager.updateApp(this)
        }


        // Save first, then redraw: setMenuUserData reads sessionPreferences, not the emitted User,
        // so swapping these would show stale data.
        homeActivityViewModel.responseProfileLiveData.observe(this, {
            sessionPreferences.saveUser(it)
            setMenuUserData()
        })

        // Both failure streams close the shared dialog; only the unauthorized one also tells the
        // user the session expired.
        homeActivityViewModel.unauthorizedLiveData.observe(this, {
            dialog.dismiss()
            this.dialogExpiredSession()
        })

        homeActivityViewModel.errorLiveData.observe(this, {
            dialog.dismiss()
        })

        // Fills the header from stored data so it is not blank while the fetch is in flight.
        setMenuUserData()
        // The three document links differ only in the TYPE extra (0, 1 or 2) sent to DocsActivity.
        binding.textViewTerminos.setOnClickListener {
            val intent = Intent(this, DocsActivity::class.java)
            intent.putExtra("TYPE", 0)
            startActivity(intent)
            overridePendingTransition(R.animator.left_in, R.animator.left_out)
        }
        binding.textViewAviso.setOnClickListener {
            val intent = Intent(this, DocsActivity::class.java)
            intent.putExtra("TYPE", 1)
            startActivity(intent)
            overridePendingTransition(R.animator.left_in, R.animator.left_out)
        }
        binding.textViewFaqs.setOnClickListener {
            val intent = Intent(this, DocsActivity::class.java)
            intent.putExtra("TYPE", 2)
            startActivity(intent)
            overridePendingTransition(R.animator.left_in, R.animator.left_out)
        }

        // This replaces the listener installed by setupWithNavController, so ordinary items are
        // forwarded to onNavDestinationSelected by hand, and the help item opens support chat
        // instead of navigating.
        navView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_help -> {
                    this.soporteWhatsapp(this.getString(R.string.whatsapp_soporte), getString(R.string.whatsapp_soporte_messages))
                }
                else -> {
                    NavigationUI.onNavDestinationSelected(it, navController)
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        getProfile()
    }

    /**
     * profile() starts its own job in viewModelScope and returns at once, so results arrive only
     * through the observed LiveData.
     */
    private fun getProfile() {
        this.lifecycleScope.launch {
            homeActivityViewModel.profile()
        }
    }

    private fun setMenuUserData() {
        val navigationView = binding.navView.getHeaderView(0)
        val textViewHeaderName = navigationView.findViewById<TextView>(R.id.textViewProfileName)
        val ratingBar = navigationView.findViewById<TextView>(R.id.rating)
        val imageViewHeader = navigationView.findViewById<ImageView>(R.id.imageViewProfileHeader)
        textViewHeaderName.text = "${sessionPreferences.name} ${sessionPreferences.lastName}"
        // null.toString() is the text "null", so the rating is formatted only when the stored
        // value is not that text; for example "4.5" shows as 4.50.
        if (sessionPreferences.rating != null.toString())
            ratingBar.text = "%.2f".format(sessionPreferences.rating!!.toFloat())
        if (sessionPreferences.avatar != null)
            Glide.with(this).load(sessionPreferences.avatar).into(imageViewHeader)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Opens the drawer on a top-level destination, otherwise pops back; the superclass is used
        // only when neither applies.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the activity returns to the foreground.
        getProfile()
    }
}
