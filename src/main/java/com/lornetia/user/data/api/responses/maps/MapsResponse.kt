package com.lornetia.user.data.api.responses.maps

/**
 * A directions answer: each route has its encoded polyline and its legs with their durations.
 */
data class MapsResponse(
    val routes: List<Route>
)

data class Route(
    val overview_polyline: OverviewPolyline,
    val legs: List<Leg>
)

data class OverviewPolyline(
    val points: String
)

data class Leg(
    val duration: Duration
)

/**
 * text is the readable duration, e.g. "12 mins".
 */
data class Duration(
    val text: String
)
