package com.lornetia.user.data.model

/**
 * A saved payment method; brand "efectivo" is the cash method, other brands are cards with
 * card_number holding the last digits.
 */
data class Payment(
    val id: Int,
    val default: Boolean,
    val brand: String,
    val card_number: String,
    val owner: String,
    val client_data: ClientData
)
