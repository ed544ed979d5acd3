package com.lornetia.user.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the direction's action, so a second tap that
 * arrives after the first navigation is ignored instead of crashing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}

fun safeNavigate(navController: NavController, direction: NavDirections) {
    navController.safeNavigate(direction)
}
