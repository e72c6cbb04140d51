/*
 * Sign-up form: on each button press it checks the three fields and shows the first failing rule
 * as a red line. When every rule passes, it saves the user through AuthViewModel.insertUser and
 * moves to the gender question.
 */
package com.task.healthylife.view.auth

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.task.healthylife.view.FormScreen
import com.task.healthylife.view.GreenButton
import com.task.healthylife.viewModel.AuthViewModel

@Composable
fun SignupScreen(navController: NavController, authViewModel: AuthViewModel) {
    val userName = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    // Empty means no error. The text is recomputed on every press, so correcting the fields and
    // pressing again clears it.
    var error by remember { mutableStateOf("") }
    FormScreen("Sign up") {
        AuthField("Username", userName)
        PasswordField("Password", password, passwordVisible.value, TogglePasswordVisibility(passwordVisible))
        PasswordField(
            "Confirm password",
            confirmPassword,
            confirmPasswordVisible.value,
            ToggleConfirmPasswordVisibility(confirmPasswordVisible)
        )
        if (error.isNotEmpty()) {
            Text(error, color = Color.Red)
        }
        GreenButton("Sign up") {
            // Rules are checked in order, so an empty field wins over a mismatch: an empty
            // username with passwords pw1 and pw2 reports the fill-in message, not the mismatch.
            error = when {
                listOf(userName, password, confirmPassword).any { it.value.isEmpty() } -> "Please fill in every field"
                password.value != confirmPassword.value -> "Passwords do not match"
                else -> ""
            }
            if (error.isEmpty()) {
                // Saving runs before navigating and on the same thread, so the row exists by the
                // time the next screen opens.
                authViewModel.insertUser(userName.value, password.value)
                navController.navigate("gender", PopUpToSigninOptions)
            }
        }
        // Going to sign-in from here uses PopUpToSigninOptions too, the same options as the move
        // to gender.
        TextButton(onClick = { navController.navigate("signin", PopUpToSigninOptions) }) {
            Text("Have an account? Sign in", color = Color(0xff3BA170))
        }
    }
}
