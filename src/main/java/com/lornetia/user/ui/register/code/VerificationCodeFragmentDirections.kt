/*
 * Builds the navigation action that leaves the verification screen. The private constructor leaves
 * the companion's backLogin as the only way to obtain the action.
 */
package com.lornetia.user.ui.register.code

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lornetia.user.R

class VerificationCodeFragmentDirections private constructor() {
    private data class BackLogin(
        val phone: String,
        val prefix: String
    ) : NavDirections {
        override val actionId: Int = R.id.back_login

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            result.putString("prefix", this.prefix)
            return result
        }
    }

    companion object {
        fun backLogin(
            phone: String,
            prefix: String
        ): NavDirections = BackLogin(phone, prefix)
    }
}
