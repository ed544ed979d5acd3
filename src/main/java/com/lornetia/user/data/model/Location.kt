package com.lornetia.user.data.model

/**
 * The request bodies' point is the same lat/lng pair the geocoding responses carry.
 */
typealias Location = com.lornetia.user.data.api.responses.Location
