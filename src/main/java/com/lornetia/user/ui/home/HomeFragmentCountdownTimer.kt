/*
 * Shows a countdown on every tick by splitting the remaining milliseconds into days, hours,
 * minutes and seconds and writing each through format into the comingsoon views. Finishing does
 * nothing.
 */
package com.lornetia.user.ui.home

import android.os.CountDownTimer

internal class HomeFragmentCountdownTimer(
    private val fragment: HomeFragment,
    private val format: String,
    private val different: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = 60L
        val mseconds = seconds * 1000
        // These are milliseconds per minute (60,000), hour (3,600,000) and day (86,400,000).
        val hseconds = seconds * mseconds
        val dseconds = 24 * hseconds

        // For example, 90,061,000 ms gives d=1; the remainder 3,661,000 gives h=1, then m=1 and
        // s=1.
        val d = millisUntilFinished / dseconds
        val h = (millisUntilFinished % dseconds) / hseconds
        val m = (millisUntilFinished % hseconds) / mseconds
        val s = (millisUntilFinished % mseconds) / 1000

        fragment.binding.comingsoon.textViewDays.text = String.format(format, d)
        fragment.binding.comingsoon.textViewHours.text = String.format(format, h)
        fragment.binding.comingsoon.textViewMins.text = String.format(format, m)
        fragment.binding.comingsoon.textViewSecs.text = String.format(format, s)
    }

    override fun onFinish() {
    }
}
