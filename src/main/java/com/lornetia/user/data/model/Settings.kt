package com.lornetia.user.data.model

/**
 * The three documents are URLs; maximun_time_vehicle_arrive is in minutes.
 */
data class Settings(
    val privacy_policy: String,
    val faq: String,
    val terms_conditions: String,
    val maximun_time_vehicle_arrive: Int
)
