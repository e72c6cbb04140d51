/*
 * Callback for a sign-in result. It stores the flag in shared Compose state and, only on success,
 * opens "main" with "signin" dropped from the back stack.
 */
package com.task.healthylife.view.auth

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.task.healthylife.viewModel.AuthViewModel

internal class SigninSuccessHandler(private val navController: NavController, private val authViewModel: AuthViewModel, private val signinSuccess: MutableState<Boolean>, private val userName: MutableState<String>, private val password: MutableState<String>) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        signinSuccess.value = success
        if (signinSuccess.value) {

            navController.navigate("main") {
                popUpTo("signin") { inclusive = true }
            }
            // Runs after navigate and reads the entered name and password as they stand at call
            // time.
            authViewModel.insertUser(userName.value, password.value)
        }
    }


}
