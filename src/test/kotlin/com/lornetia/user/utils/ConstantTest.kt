/*
 * JVM unit tests of Constant's form checks, polyline decoding, remaining-timeout arithmetic and
 * date rewriting, run without the Robolectric runner.
 */
package com.lornetia.user.utils

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConstantTest {

    @Test
    fun formChecksAcceptGoodInputAndRejectBadInput() {
        assertTrue(Constant.isFieldValid("Ana"))
        // A string of spaces is invalid, not only an empty one.
        assertFalse(Constant.isFieldValid("   "))

        assertTrue(Constant.isEmailValid("ana.lopez@mail.com"))
        assertFalse(Constant.isEmailValid("ana.lopez@"))
        assertFalse(Constant.isEmailValid(""))

        assertTrue(Constant.isPhoneValid("5512345678"))
        assertFalse(Constant.isPhoneValid("55123"))
        // Ten characters, but the dash makes it invalid.
        assertFalse(Constant.isPhoneValid("55-1234567"))

        assertTrue(Constant.isPasswordValid("secreto1"))
        assertFalse(Constant.isPasswordValid("abc"))

        assertTrue(Constant.isPasswordMath("secreto1", "secreto1"))
        assertFalse(Constant.isPasswordMath("secreto1", "secreto2"))
    }

    @Test
    fun decodePolylineGivesThePointsOfTheRoute() {
        val points = Constant.decodePolyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@")

        // Three points are expected. assertLatLng allows 1e-6 of error because decoding builds
        // each value from integer steps of 1e-5.
        assertEquals(3, points.size)
        assertLatLng(38.5, -120.2, points[0])
        assertLatLng(40.7, -120.95, points[1])
        assertLatLng(43.252, -126.453, points[2])
    }

    @Test
    fun remainingTimeoutIsTheMaximumLessTheElapsedTimeInMillis() {
        // 5 minutes allowed, 90 s gone: 210 s left.
        assertEquals(210_000L, Constant.getRemainingTimeout(90, 5))
        // 301 s is past a 5-minute limit, and the result only has to be zero or negative.
        assertTrue(Constant.getRemainingTimeout(301, 5) <= 0)
    }

    @Test
    fun formatDateRewritesTheDateInTheScreensPattern() {
        assertEquals(
            "05-03-2024 02:30",
            Constant.formatDate("2024-03-05 02:30", "yyyy-MM-dd hh:mm", "dd-MM-yyyy hh:mm")
        )
        // MMMM must come out as a Spanish month name.
        assertEquals(
            "31 diciembre 2024",
            Constant.formatDate("2024-12-31T23:59:00", "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy")
        )
        // Text that does not fit the input pattern comes back unchanged instead of failing.
        assertEquals("sin fecha", Constant.formatDate("sin fecha", "yyyy-MM-dd hh:mm", "kk:mm"))
    }

    private fun assertLatLng(lat: Double, lng: Double, point: LatLng) {
        assertEquals(lat, point.latitude, 1e-6)
        assertEquals(lng, point.longitude, 1e-6)
    }
}
