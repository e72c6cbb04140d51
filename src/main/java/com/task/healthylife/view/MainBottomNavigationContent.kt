/*
 * Draws the two bottom tabs, Home and Target, inside the caller's row. Each tab is selected when
 * the current route string equals its route name, so a null route selects neither.
 */
package com.task.healthylife.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// The unselected item is drawn faded.
@Composable
fun RowScope.MainBottomNavigationContent(currentRoute: String?, navController: NavController) {
    BottomNavigationItem(
        selected = currentRoute == "home",
        onClick = TabNavigateAction(currentRoute, navController),
        icon = { Icon(Icons.Default.Home, contentDescription = null) },
        label = { Text("Home") }
    )
    // Unlike Home, Target's click is a lambda that navigates to the target route with options
    // built from the same controller.
    BottomNavigationItem(
        selected = currentRoute == "target",
        onClick = { navController.navigate("target", StartTabOptions(navController)) },
        icon = { Icon(Icons.Default.CheckCircle, contentDescription = null) },
        label = { Text("Target") }
    )
}
