/*
 * Registration reply; unlike LoginResponse, verification_code here is a non-null String.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.User

data class RegisterResponse(
    val verification_code: String,
    val user: User
)
