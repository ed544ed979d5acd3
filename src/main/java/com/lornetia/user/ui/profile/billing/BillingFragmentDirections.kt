/*
 * Builds navigation actions from the billing screen. billingAdd and billingEdit each wrap a
 * BillingData in a private NavDirections, whose actionId selects the destination and whose
 * arguments pack the data into a Bundle. The two classes differ only in action id and bundle key,
 * "billingData" for add and "billingdata" for edit, so each destination must read the matching
 * key. The private constructor leaves the companion factories as the only way to create them.
 */
package com.lornetia.user.ui.profile.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.BillingData
import java.io.Serializable

class BillingFragmentDirections private constructor() {
  private data class BillingAdd(
    val billingData: BillingData
  ) : NavDirections {
    override val actionId: Int = R.id.billing_add

    override val arguments: Bundle
      /**
       * The casts below are guarded at runtime by the isAssignableFrom checks in front of them.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first and Serializable second; any other type throws only when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(BillingData::class.java)) {
          result.putParcelable("billingData", this.billingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingData::class.java)) {
          result.putSerializable("billingData", this.billingData as Serializable)
        } else {
          throw UnsupportedOperationException(BillingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class BillingEdit(
    val billingdata: BillingData
  ) : NavDirections {
    override val actionId: Int = R.id.billing_edit

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillingData::class.java)) {
          // The key is all lowercase, unlike the add action's "billingData".
          result.putParcelable("billingdata", this.billingdata as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingData::class.java)) {
          result.putSerializable("billingdata", this.billingdata as Serializable)
        } else {
          throw UnsupportedOperationException(BillingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factories return the NavDirections interface, so callers never see the private classes.
     */
    fun billingAdd(billingData: BillingData): NavDirections = BillingAdd(billingData)

    fun billingEdit(billingdata: BillingData): NavDirections = BillingEdit(billingdata)
  }
}
