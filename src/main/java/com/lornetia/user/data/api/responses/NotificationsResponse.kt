/*
 * Paged notification list: total count, next link string, untyped previous, and results.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.NotificationData

data class NotificationsResponse(
    val count: Int,
    val next: String,
    val previous: Any,
    val results: List<NotificationData>
)
