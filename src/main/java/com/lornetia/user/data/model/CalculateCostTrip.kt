/*
 * Groups arrival, driver, trip and vehicle category data into one immutable value.
 */
package com.lornetia.user.data.model

data class CalculateCostTrip(
    val arrival_data: ArrivalData,
    val driver: Driver,
    val trip_data: TripCalculateCost,
    val vehicle_category: VehicleCategory,
)
