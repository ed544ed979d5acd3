/*
 * Builds the navigation directions the login screen can follow. Two actions carry no arguments,
 * while the verification action packs the phone and prefix into a Bundle under the keys "phone"
 * and "prefix".
 */
package com.lornetia.user.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R

class LoginFragmentDirections private constructor() {
    /**
     * The arguments Bundle is rebuilt on every read, so the receiving destination must read these
     * same two keys.
     */
    private data class LoginVerification(val phone: String, val prefix: String) : NavDirections {
        override val actionId: Int = R.id.login_verification
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            result.putString("prefix", this.prefix)
            return result
        }

    }


    companion object {
        fun loginRecoverPassword(): NavDirections = ActionOnlyNavDirections(R.id.login_recover_password)

        fun loginVerification(phone: String, prefix: String): NavDirections = LoginVerification(phone, prefix)

        fun loginPrelogin(): NavDirections = ActionOnlyNavDirections(R.id.login_prelogin)
    }
}
