package com.lornetia.user.data.model

/**
 * No field of it is read.
 */
class Plan
