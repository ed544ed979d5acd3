package com.lornetia.user.data.model

/**
 * A chat message; user is the sender's id and date is "yyyy-MM-dd hh:mm".
 */
data class Message(
    val user: Int,
    val text: String,
    val date: String,
    val is_read: Boolean
)
