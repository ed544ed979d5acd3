package com.lornetia.user.data.api.responses

/**
 * token is the session key; callers store it as "Token <token>".
 */
data class VerifyCodeResponse(
    val token: String
)
