package com.lornetia.user.data.model

/**
 * Profile fields sent on edit, named like RegisterBody's.
 */
data class UserBody(
    val name: String,
    val last_name: String,
    val email: String,
    val phone_number: String,
    val birth_date: String,
    val phone_prefix: String,
)
