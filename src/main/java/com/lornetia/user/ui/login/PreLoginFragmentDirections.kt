/*
 * Builds the two navigation actions that leave the pre-login screen, each carrying the phone and
 * prefix. The private data classes implement NavDirections. The companion factories are the only
 * way to create them and return them typed as plain NavDirections.
 */
package com.lornetia.user.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lornetia.user.R

class PreLoginFragmentDirections private constructor() {
  private data class LoginPrelogin(
    val phone: String,
    val prefix: String,
  ) : NavDirections {
    override val actionId: Int = R.id.login_prelogin

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, with the values stored under the keys "phone" and
        // "prefix".
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("prefix", this.prefix)
        return result
      }
  }

  private data class LoginRegister(
    val phone: String,
    val prefix: String,
  ) : NavDirections {
    override val actionId: Int = R.id.login_register

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("prefix", this.prefix)
        return result
      }
  }

  companion object {
    fun loginPrelogin(phone: String, prefix: String): NavDirections = LoginPrelogin(phone,
        prefix)

    fun loginRegister(phone: String, prefix: String): NavDirections = LoginRegister(phone, prefix)
  }
}
