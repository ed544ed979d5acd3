/*
 * Holds optional string lists for email and phone_number, each null unless set.
 */
package com.lornetia.user.data.model

data class RegisterValidations (
    val email: List<String>? = null,
    val phone_number: List<String>? = null,
)
