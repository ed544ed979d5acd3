/*
 * Login reply carrying status, token and user; verification_code defaults to null.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.User

data class LoginResponse(
    val verification_code: Int? = null,
    val status: String,
    val token: String,
    val user: User
)
