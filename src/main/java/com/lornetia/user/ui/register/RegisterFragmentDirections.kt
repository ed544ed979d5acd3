/*
 * Builds the navigation action from the register screen to verification: registerVerification
 * wraps phone and prefix in a NavDirections whose action id is register_verification and whose
 * arguments bundle uses the same keys that RegisterFragmentArgs.fromBundle requires.
 */
package com.lornetia.user.ui.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lornetia.user.R

class RegisterFragmentDirections private constructor() {
  private data class RegisterVerification(
    val phone: String,
    val prefix: String
  ) : NavDirections {
    override val actionId: Int = R.id.register_verification

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putString("prefix", this.prefix)
      return result
    }
  }

  companion object {
    fun registerVerification(phone: String, prefix: String): NavDirections =
        RegisterVerification(phone, prefix)
  }
}
