/*
 * Pairs one Driver as interlocutor with a list of Message objects.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.Driver
import com.lornetia.user.data.model.Message

data class ChatResponse(
    val interlocutor: Driver,
    val messages: List<Message>
)
