package com.task.healthylife.view

import androidx.navigation.NavController

// Switches to the "home" tab unless it is already the current route.
internal class TabNavigateAction(
    private val currentRoute: String?,
    private val navController: NavController,
) :
    () -> Unit {
    override fun invoke() {
        // Tapping home while already on home does nothing.
        if (currentRoute != "home") {
            navController.navigate("home") {
                // Popping to the start destination with saved state stops the back stack growing
                // on each switch.
                popUpTo(navController.graph.startDestinationId) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
