package com.lornetia.user.data.model

/**
 * What the client may do with a payment method; cash is offered only when can_pay_cash is true.
 */
data class ClientData(
    val can_pay_cash: Boolean
)
