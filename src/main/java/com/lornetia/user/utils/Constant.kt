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
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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
    fun calculateBearing(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        ((SphericalUtil.computeHeading(LatLng(lat1, lng1), LatLng(lat2, lng2)) + 360) % 360).toFloat()

    /** Decodes a Google encoded polyline (as in a route's overview_polyline.points). */
    fun decodePolyline(encoded: String): List<LatLng> = PolyUtil.decode(encoded)

    /** Moves the camera so that both markers show, [padding] pixels from the edges. */
    fun cameraTwoPositions(first: Marker, second: Marker, map: GoogleMap, padding: Int) {
        val bounds = LatLngBounds.Builder()
            .include(first.position)
            .include(second.position)
            .build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
}
