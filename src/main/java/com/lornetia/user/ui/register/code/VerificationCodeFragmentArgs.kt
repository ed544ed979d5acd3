/*
 * Converts the verification screen's phone and prefix arguments between a Bundle and a typed
 * object. toBundle writes both values under the keys "phone" and "prefix", and fromBundle reads
 * the same keys back. The key strings in the two methods must therefore stay identical.
 */
package com.lornetia.user.ui.register.code

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationCodeFragmentArgs(
    val phone: String,
    val prefix: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("prefix", this.prefix)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VerificationCodeFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __prefix : String?
            if (bundle.containsKey("prefix")) {
                __prefix = bundle.getString("prefix")
                if (__prefix == null) {
                    throw IllegalArgumentException("Argument \"prefix\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prefix\" is missing and does not have an android:defaultValue")
            }
            // Both locals are proven non-null at this point, so they can be passed as non-null
            // String parameters.
            return VerificationCodeFragmentArgs(__phone, __prefix)
        }
    }
}
