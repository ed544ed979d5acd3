package com.lornetia.user.data.model

/**
 * The "status" of a trip push message; only its presence is checked.
 */
class Status
