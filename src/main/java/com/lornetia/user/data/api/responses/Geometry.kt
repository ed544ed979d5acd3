/*
 * Holds a single Location, which is declared non-null.
 */
package com.lornetia.user.data.api.responses

data class Geometry(
    val location: Location
)
