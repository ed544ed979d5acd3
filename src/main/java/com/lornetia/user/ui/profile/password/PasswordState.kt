/*
 * Password form state: a string resource id per field error, and whether the update may proceed.
 */
package com.lornetia.user.ui.profile.password

data class PasswordState(
    val currentPasswordError: Int? = null,
    val newPasswordError: Int? = null,
    val newPasswordRError: Int? = null,
    val passwordMatchError: Int? = null,
    val isDataValid: Boolean = false
)
