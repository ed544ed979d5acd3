/*
 * Carries the single required BillingData argument for the billing edit screen through a
 * navigation Bundle. toBundle writes it under the key "billingdata", and fromBundle reads it back
 * from that same key, so the two must stay in step. Whether the value goes in as Parcelable or
 * Serializable depends on BillingData's class, not on the instance. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when the class supports neither interface.
 */
package com.lornetia.user.ui.profile.billing.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.BillingData
import java.io.Serializable

data class EditBillingFragmentArgs(
    val billingdata: BillingData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on BillingData's declared class, so every instance takes the same branch;
        // if the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(BillingData::class.java)) {
            result.putParcelable("billingdata", this.billingdata as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingData::class.java)) {
            result.putSerializable("billingdata", this.billingdata as Serializable)
        } else {
            throw UnsupportedOperationException(BillingData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBillingFragmentArgs {
            // The Bundle needs the app's class loader so that a custom Parcelable can be rebuilt
            // when it is read.
            bundle.classLoader = EditBillingFragmentArgs::class.java.classLoader
            val __billingdata : BillingData?
            if (bundle.containsKey("billingdata")) {
                if (Parcelable::class.java.isAssignableFrom(BillingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillingData::class.java)) {
                    // bundle.get returns whichever form toBundle stored, and the cast restores
                    // BillingData.
                    __billingdata = bundle.get("billingdata") as BillingData?
                } else {
                    throw UnsupportedOperationException(BillingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null still fails, because the constructor parameter is
                // non-null.
                if (__billingdata == null) {
                    throw IllegalArgumentException("Argument \"billingdata\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                // No default value exists, so a Bundle without the key cannot produce arguments at
                // all.
                throw IllegalArgumentException("Required argument \"billingdata\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return EditBillingFragmentArgs(__billingdata)
        }
    }
}
