/*
 * Card form state: a nullable error id for each card field, plus a flag for valid input.
 */
package com.lornetia.user.ui.profile.payments

data class CardState(
    val cardOwnerError: Int? = null,
    val cardNumberError: Int? = null,
    val cardDateError: Int? = null,
    val cardCvcError: Int? = null,
    val cardCpError: Int? = null,
    val isDataValid: Boolean = false
)
