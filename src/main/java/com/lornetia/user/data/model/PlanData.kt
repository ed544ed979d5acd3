/*
 * Holds a plan's cost and owner commission, with its city, country and plan.
 */
package com.lornetia.user.data.model

data class PlanData(
    val city: City,
    val cost: Double,
    val country: Country,
    val id: Int,
    val owner_commission: Double,
    val plan: Plan
)
