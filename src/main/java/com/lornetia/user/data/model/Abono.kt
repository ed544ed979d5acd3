/*
 * Immutable value holding one payment record: amount, commission and processor deductions, payment
 * method, paid flag, user and trip.
 */
package com.lornetia.user.data.model

data class Abono(
    val amount: Double,
    val business_commission_amount: Double,
    val description: String,
    val id: Int,
    val log_type: String,
    val paid: Boolean,
    val payment_date: String,
    val payment_method: Payment,
    val payment_processor_amount: Double,
    val trip: Any,
    val user: User
)
