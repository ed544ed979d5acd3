package com.lornetia.user.ui.search

/**
 * Request codes that tell origin and destination autocomplete results apart.
 */
const val AUTOCOMPLETE_ORIGIN_REQUEST_CODE = 10
const val AUTOCOMPLETE_DESTINY_REQUEST_CODE = 11
