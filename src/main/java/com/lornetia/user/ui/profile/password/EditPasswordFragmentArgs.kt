/*
 * Carries the password screen's single required User argument to and from a Bundle under the key
 * "user". toBundle picks putParcelable or putSerializable by checking at runtime which interface
 * User implements. fromBundle reverses this and rejects a missing key, a null value, or a User
 * type that implements neither.
 */
package com.lornetia.user.ui.profile.password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.User
import java.io.Serializable

data class EditPasswordFragmentArgs(
  val user: User
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a User implementing both is stored as a Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPasswordFragmentArgs {
      // Lets the bundle find the User class when it unmarshals the stored value.
      bundle.setClassLoader(EditPasswordFragmentArgs::class.java.getClassLoader())
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected as well as a missing key.
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return EditPasswordFragmentArgs(__user)
    }
  }
}
