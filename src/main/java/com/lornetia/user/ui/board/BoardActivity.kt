package com.lornetia.user.ui.board

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Onboarding: three pages shown on the first launch. Once the last one is passed the launch is
 * stored, so the splash never routes here again.
 */
@AndroidEntryPoint
class BoardActivity : Hilt_BoardActivity() {
    @Inject
    lateinit var sessionPreferences: SessionPreferences

    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager is the whole screen; it keeps one id so the pages are restored with it.
        viewPager = ViewPager2(this)
        viewPager.id = View.generateViewId()
        viewPager.adapter = BoardAdapter()
        setContentView(viewPager)
    }

    /**
     * Shows the next page; after the last one stores the launch and goes to login.
     */
    fun next() {
        if (viewPager.currentItem < PAGES - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            sessionPreferences.setLaunch(LAUNCHED)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private inner class BoardAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = PAGES

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> FragmentOnboardingOne()
            1 -> FragmentOnboardingTwo()
            else -> FragmentOnboardingThree()
        }
    }

    companion object {
        const val PAGES = 3
        const val LAUNCHED = "1"
    }
}
