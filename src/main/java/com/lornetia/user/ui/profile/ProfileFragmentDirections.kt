/*
 * Builds navigation requests for the profile screen's four outgoing actions. Three carry no
 * arguments and use ActionOnlyNavDirections. The password-edit action wraps a User and packs it
 * into a Bundle under the key "user" when the navigation library reads its arguments.
 */
package com.lornetia.user.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.User
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
  private data class ProfileEditPassword(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.profile_edit_password

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This check runs on every read of arguments. If User implements both interfaces,
        // Parcelable wins; if it implements neither, navigation fails here with an exception
        // rather than when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun profilePayment(): NavDirections = ActionOnlyNavDirections(R.id.profile_payment)

    public fun profileEditPassword(user: User): NavDirections = ProfileEditPassword(user)

    public fun profileAddress(): NavDirections = ActionOnlyNavDirections(R.id.profile_address)

    public fun profileBilling(): NavDirections = ActionOnlyNavDirections(R.id.profile_billing)
  }
}
