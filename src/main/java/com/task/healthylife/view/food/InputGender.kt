/*
 * Asks for gender with two green buttons. Either button only navigates to the age route, launched
 * single-top, and the choice is not stored.
 */
package com.task.healthylife.view.food

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.task.healthylife.view.FormScreen
import com.task.healthylife.view.GreenButton

@Composable
fun InputGender(navController: NavController) {
    FormScreen("What’s your gender?") {
        listOf("Male", "Female").forEach { gender ->
            GreenButton(gender) { navController.navigate("age") { launchSingleTop = true } }
        }
    }
}
