/*
 * Validation state for the billing form: an optional string resource id for each field's error,
 * plus overall validity.
 */
package com.lornetia.user.ui.profile.billing

data class BillingState(
    val business_nameError: Int? = null,
    val rfcError: Int? = null,
    val tax_residenceError: Int? = null,
    val emailError: Int? = null,
    val isDataValid: Boolean = false
)
