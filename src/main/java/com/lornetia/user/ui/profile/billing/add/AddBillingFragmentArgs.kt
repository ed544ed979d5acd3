/*
 * Holds the single required billingData navigation argument and converts it to and from a Bundle
 * under the key "billingData". toBundle stores it as Parcelable or Serializable, depending on
 * which interface BillingData implements. fromBundle rebuilds the object and rejects a missing or
 * null value.
 */
package com.lornetia.user.ui.profile.billing.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.BillingData
import java.io.Serializable

data class AddBillingFragmentArgs(
    val billingData: BillingData,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillingData::class.java)) {
            putParcelable("billingData", this@AddBillingFragmentArgs.billingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingData::class.java)) {
            putSerializable("billingData", this@AddBillingFragmentArgs.billingData as Serializable)
        } else {
            throw UnsupportedOperationException(BillingData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBillingFragmentArgs {
            // The bundle needs this class loader to unmarshal the app's BillingData class.
            bundle.classLoader = AddBillingFragmentArgs::class.java.classLoader
            val __billingData : BillingData?
            if (bundle.containsKey("billingData")) {
                if (Parcelable::class.java.isAssignableFrom(BillingData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillingData::class.java)) {
                    // Either storage form is read back with the same get call and cast.
                    __billingData = bundle.get("billingData") as BillingData?
                } else {
                    throw UnsupportedOperationException(BillingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the argument is
                // non-null.
                if (__billingData == null) {
                    throw IllegalArgumentException("Argument \"billingData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot build these
                // arguments.
                throw IllegalArgumentException("Required argument \"billingData\" is missing and does not have an android:defaultValue")
            }
            return AddBillingFragmentArgs(__billingData)
        }
    }
}
