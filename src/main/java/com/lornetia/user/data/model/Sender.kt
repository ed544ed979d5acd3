package com.lornetia.user.data.model

/**
 * The "sender" of a chat push message: the trip the chat belongs to and who wrote.
 */
data class Sender(
    val trip_id: Int,
    val photo: String?,
    val name: String?
)
