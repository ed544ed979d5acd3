package com.lornetia.user.utils

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Checks, formatters and map helpers shared by the screens.
 */
object Constant {

    private val locale = Locale("es", "MX")

    /** Default camera target until a trip places its markers. */
    val generalLocation = LatLng(19.292222, -99.653889)

    /** A field is valid when it holds something other than blanks. */
    fun isFieldValid(field: String): Boolean = field.isNotBlank()

    fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** A national number of ten digits, without the country prefix. */
    fun isPhoneValid(phone: String): Boolean = phone.length == 10 && phone.all { it.isDigit() }

    /** At least six characters, none of them blanks. */
    fun isPasswordValid(password: String): Boolean =
        password.length >= 6 && password.none { it.isWhitespace() }

    fun isPasswordMath(password: String, passwordR: String): Boolean = password == passwordR

    /**
     * Shows or hides the password when the touch lifts over the end drawable (the eye). Returns
     * true when the touch was used for that, so the field does not handle it too.
     */
    fun togglePassWord(editText: EditText, event: MotionEvent): Boolean {
        val eye = editText.compoundDrawablesRelative[2] ?: editText.compoundDrawables[2] ?: return false
        if (event.action != MotionEvent.ACTION_UP ||
            event.x < editText.width - editText.paddingRight - eye.bounds.width()
        ) return false
        val selection = editText.selectionEnd
        editText.transformationMethod =
            if (editText.transformationMethod is PasswordTransformationMethod)
                HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        editText.setSelection(selection.coerceIn(0, editText.length()))
        return true
    }

    fun hideSoftKeyBoard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** For example 12.5 with 2 decimals gives "12.50". */
    fun formatDecimals(value: Double, decimals: Int = 2): String = "%.${decimals}f".format(value)

    /** Coordinates at a fixed precision of five decimals, with a dot whatever the locale. */
    fun formatCoordinates(value: Double): String = String.format(Locale.US, "%.5f", value)

    /**
     * Reads [date] with [inPattern] and writes it with [outPattern] (Spanish month names). A date
     * that does not match [inPattern] is returned as it came.
     */
    fun formatDate(date: String, inPattern: String, outPattern: String): String {
        return try {
            val parsed = SimpleDateFormat(inPattern, locale).parse(date) ?: return date
            SimpleDateFormat(outPattern, locale).format(parsed)
        } catch (e: Exception) {
            date
        }
    }

    /** The time of day [minutes] from now, for example "14:35". */
    fun addMinutestoCurrentFecha(minutes: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, minutes)
        return SimpleDateFormat("HH:mm", locale).format(calendar.time)
    }

    /**
     * Milliseconds left of [maxTime] minutes once [elapsed] seconds have passed. Zero or less
     * means the time is up.
     */
    fun getRemainingTimeout(elapsed: Long, maxTime: Int): Long =
        (maxTime * 60L - elapsed) * 1000L

    /** Heading in degrees (0 to 360, clockwise from north) from the first point to the second. */
    fun calculateBearing(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val deltaLng = Math.toRadians(lng2 - lng1)
        val y = sin(deltaLng) * cos(phi2)
        val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(deltaLng)
        return ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()
    }

    /** Decodes a Google encoded polyline (as in a route's overview_polyline.points). */
    fun decodePolyline(encoded: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            var result = 0
            var shift = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            result = 0
            shift = 0
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            points.add(LatLng(lat / 1E5, lng / 1E5))
        }
        return points
    }

    /** Moves the camera so that both markers show, [padding] pixels from the edges. */
    fun cameraTwoPositions(first: Marker, second: Marker, map: GoogleMap, padding: Int) {
        val bounds = LatLngBounds.Builder()
            .include(first.position)
            .include(second.position)
            .build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
}
