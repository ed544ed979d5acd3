package com.lornetia.user.data.model

/**
 * One notification of the user; is_read tells whether it has been seen.
 */
data class NotificationData(
    val notification: Notification,
    val is_read: Boolean
)

/**
 * created_date is "yyyy-MM-dd hh:mm", or null.
 */
data class Notification(
    val title: String,
    val body: String,
    val created_date: String?
)
