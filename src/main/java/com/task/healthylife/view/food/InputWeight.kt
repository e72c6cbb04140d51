/*
 * Asks for weight in kilograms with a numeric keyboard, then moves on to the main route, launched
 * single-top.
 */
package com.task.healthylife.view.food

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.task.healthylife.view.FormScreen
import com.task.healthylife.view.GreenButton

@Composable
fun InputWeight(navController: NavController) {
    // The typed text stays local and is never parsed or passed on, so Next works with any content,
    // even an empty field.
    var weight by remember { mutableStateOf("") }
    FormScreen("What’s your weight?") {
        // KeyboardType.Number only chooses which keyboard appears. It does not reject other
        // characters, so the value may hold any text.
        OutlinedTextField(
            value = weight,
            onValueChange = { weight = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Weight") },
            suffix = { Text("kg") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        GreenButton("Next") { navController.navigate("main") { launchSingleTop = true } }
    }
}
