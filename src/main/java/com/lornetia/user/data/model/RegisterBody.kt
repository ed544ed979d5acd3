/*
 * Carries sign-up fields as non-null strings, including password, phone prefix and birth date.
 */
package com.lornetia.user.data.model

data class RegisterBody (
    val name: String,
    val last_name: String,
    val email: String,
    val phone_number: String,
    val password: String,
    val phone_prefix: String,
    val birth_date: String,
)
