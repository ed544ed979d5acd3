/*
 * Holds profile form validation state: nullable per-field error codes, and isDataValid defaulting
 * to false.
 */
package com.lornetia.user.ui.profile

data class ProfileState (
    val nameError:Int? = null,
    val lastNameError: Int? = null,
    val emailError: Int? = null,
    val phoneError: Int? = null,
    val birthDayError: Int? = null,
    val isDataValid: Boolean = false
)
