/*
 * Tab-switch options that pop to the start destination, saving state, then reuse the top entry and
 * restore saved state.
 */
package com.task.healthylife.view

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

internal class StartTabOptions(
    private val navController: NavController,
) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // saveState here lets restoreState bring a tab back later.
        navOptionsBuilder.popUpTo(navController.graph.startDestinationId) {
            saveState = true
        }
        navOptionsBuilder.launchSingleTop = true
        navOptionsBuilder.restoreState = true
    }
}
