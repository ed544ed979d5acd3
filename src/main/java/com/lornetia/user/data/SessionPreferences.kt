/*
 * Persists the signed-in user's session and profile fields as strings in the app's default
 * SharedPreferences, with one fixed key per field. All writes go through a single editor created
 * at construction, and every setter ends with apply(). Every getter reads the store afresh, so it
 * sees a value as soon as the apply() for that write returns. Login state comes from whether a
 * token string is stored, not from the user fields.
 */
package com.lornetia.user.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.lornetia.user.data.model.User

class SessionPreferences(private val context: Context) {
    /**
     * One editor is reused by every writer. Puts stay pending on it until apply(), and whichever
     * method calls apply() next commits all pending puts together.
     */
    private val editor = getPreferences().edit()
    val prefsToken = "TOKEN"
    val prefsTokenFCM = "TOKENFCM"
    val prefsAvatar = "AVATAR"
    val prefsName = "NAME"
    val prefsLastName = "LASTNAME"
    val prefsEmail = "EMAIL"
    val prefsPhone = "PHONE"
    val prefsLat = "LAT"
    val prefsLng = "LNG"
    val prefsCity = "CITY"
    val prefsID = "ID"
    val prefsPlan = "PLAN"
    val prefsRating = "RATING"
    val prefsLaunch = "LAUNCH"
    val prefsNotificationType = "NOTIFICATIONTYPE"
    val prefsReviewPending = "REVIEWPENDING"
    /**
     * Cached login flag. saveUser sets it true and logout sets it false without reading storage;
     * only isLoggedIn recomputes it from the stored token.
     */
    var isLogged = false

    private fun getPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Stores the profile fields but not the token, so isLoggedIn still returns false until
     * setToken stores a non-empty one. id and rating are stored via toString(), e.g. id 42 becomes
     * "42".
     */
    fun saveUser(user: User) {
        editor.putString(prefsAvatar, user.avatar)
        editor.putString(prefsID, user.id.toString())
        editor.putString(prefsName, user.name)
        editor.putString(prefsLastName, user.last_name)
        editor.putString(prefsPhone, user.phone_number)
        editor.putString(prefsEmail, user.email)
        editor.putString(prefsRating, user.rating.toString())
        editor.apply()
        isLogged = true
    }

    fun isLoggedIn(): Boolean {
        // Null and an empty string both count as logged out, e.g. a stored "" makes
        // TextUtils.isEmpty return true, so this returns false.
        isLogged = !TextUtils.isEmpty(getPreferences().getString(prefsToken, null))
        return isLogged
    }

    /**
     * putString with null removes each key, so the matching getters return null afterward. LAT,
     * LNG, LAUNCH and TOKENFCM are not listed here and keep their values across logout.
     */
    fun logout() {
        isLogged = false
        editor.putString(prefsToken, null)
        editor.putString(prefsAvatar, null)
        editor.putString(prefsName, null)
        editor.putString(prefsLastName, null)
        editor.putString(prefsEmail, null)
        editor.putString(prefsPhone, null)
        editor.putString(prefsCity, null)
        editor.putString(prefsID, null)
        editor.putString(prefsPlan, null)
        editor.putString(prefsRating, null)
        editor.putString(prefsNotificationType, null)
        editor.putString(prefsReviewPending, null)
        editor.apply()
    }

    fun getID(): String? = getPreferences().getString(prefsID, null)

    fun setToken(token: String) {
        editor.putString(prefsToken, token)
        editor.apply()
    }

    fun getToken(): String? = getPreferences().getString(prefsToken, null)

    fun getTokenFCM(): String? = getPreferences().getString(prefsTokenFCM, null)

    fun getAvatar(): String? = getPreferences().getString(prefsAvatar, null)

    fun getName(): String? = getPreferences().getString(prefsName, null)

    fun getLastName(): String? = getPreferences().getString(prefsLastName, null)

    fun getPhone(): String? = getPreferences().getString(prefsPhone, null)

    fun getNotificationType(): String? = getPreferences().getString(prefsNotificationType, null)

    fun resetNotificationType() {
        editor.putString(prefsNotificationType, null)
        editor.apply()
    }

    /**
     * Marks a pending review with the string "1". resetReviewPending removes the key, so
     * getReviewPending then returns null.
     */
    fun setReviewPending() {
        editor.putString(prefsReviewPending, "1")
        editor.apply()
    }

    fun getReviewPending(): String? = getPreferences().getString(prefsReviewPending, null)

    fun resetReviewPending() {
        editor.putString(prefsReviewPending, null)
        editor.apply()
    }

    fun setLat(lat: String) {
        editor.putString(prefsLat, lat)
        editor.apply()
    }

    fun getLat(): String? = getPreferences().getString(prefsLat, null)

    fun setLng(lng: String) {
        editor.putString(prefsLng, lng)
        editor.apply()
    }

    fun getLng(): String? = getPreferences().getString(prefsLng, null)

    fun getRating(): String? = getPreferences().getString(prefsRating, null)

    fun setLaunch(launch: String) {
        editor.putString(prefsLaunch, launch)
        editor.apply()
    }

    fun getLaunch(): String? = getPreferences().getString(prefsLaunch, null)

    // Property forms of the getters and setters above, for callers that use property syntax.
    @get:JvmName("token") val token get() = getToken()
    @get:JvmName("ID") val ID get() = getID()
    val id get() = getID()
    @get:JvmName("tokenFCM") val tokenFCM get() = getTokenFCM()
    @get:JvmName("phone") val phone get() = getPhone()
    @get:JvmName("name") val name get() = getName()
    @get:JvmName("lastName") val lastName get() = getLastName()
    @get:JvmName("rating") val rating get() = getRating()
    @get:JvmName("avatar") val avatar get() = getAvatar()
    @get:JvmName("notificationType") val notificationType get() = getNotificationType()
    /**
     * Assigning null throws NullPointerException through !!, because setLat accepts only a
     * non-null String; lng below behaves the same way.
     */
    @get:JvmName("lat") @set:JvmName("lat")
    var lat: String? get() = getLat()
        set(value) = setLat(value!!)
    @get:JvmName("lng") @set:JvmName("lng")
    var lng: String? get() = getLng()
        set(value) = setLng(value!!)
}
