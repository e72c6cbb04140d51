/*
 * Sign-in form: the username and password go to AuthViewModel.signin, whose result is delivered to
 * a SigninSuccessHandler built from the controller, the success flag and both fields.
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
fun SigninScreen(navController: NavController, authViewModel: AuthViewModel) {
    val userName = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    // Starts false, and this screen never writes it itself; it is handed to the sign-in handler.
    // Together with tried, it decides whether the error line shows.
    val signinSuccess = remember { mutableStateOf(false) }
    // The error shows only once a sign-in has been tried.
    var tried by remember { mutableStateOf(false) }
    FormScreen("Sign in") {
        AuthField("Username", userName)
        PasswordField("Password", password, passwordVisible.value, TogglePasswordVisibility(passwordVisible))
        if (tried && !signinSuccess.value) {
            Text("Wrong username or password", color = Color.Red)
        }
        GreenButton("Sign in") {
            // Set before signin, which answers synchronously through its callback, so both flags
            // change within the same click.
            tried = true
            authViewModel.signin(
                userName.value,
                password.value,
                SigninSuccessHandler(navController, authViewModel, signinSuccess, userName, password)
            )
        }
        // Sign-up is pushed on top of sign-in with no back stack options.
        TextButton(onClick = { navController.navigate("signup") }) {
            Text("No account yet? Sign up", color = Color(0xff3BA170))
        }
    }
}
