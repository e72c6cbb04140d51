/*
 * Hosts the whole app in one Compose navigation graph: a splash route that moves itself on after
 * two seconds, an onboarding route with a Get started button, the sign-in and sign-up forms, the
 * gender, age and weight questions, the main screen and the chatbot. One AuthViewModel is created
 * here and handed to both the sign-in and sign-up routes, so the two forms share the same instance
 * and its database. Routes are plain strings, and each screen moves on by calling navigate on the
 * controller it is given.
 */
package com.task.healthylife

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.task.healthylife.view.GreenButton
import com.task.healthylife.view.MainScreen
import com.task.healthylife.view.appSplashContent
import com.task.healthylife.view.auth.OnboardingScreen2
import com.task.healthylife.view.auth.SigninScreen
import com.task.healthylife.view.auth.SignupScreen
import com.task.healthylife.view.chatbot.ChatbotScreen
import com.task.healthylife.view.food.InputAge
import com.task.healthylife.view.food.InputGender
import com.task.healthylife.view.food.InputWeight
import com.task.healthylife.viewModel.AuthViewModel
import kotlinx.coroutines.delay

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            val authViewModel: AuthViewModel = viewModel()
            NavHost(navController = navController, startDestination = "splash") {
                composable("splash") {
                    appSplashContent(it)
                    // Keyed on Unit, the effect starts once when the splash route enters
                    // composition and is cancelled if the route leaves first, so the delay cannot
                    // navigate twice.
                    LaunchedEffect(Unit) {
                        delay(2000)
                        // Popping up to and including splash removes it from the back stack, so
                        // Back from onboarding cannot return to the splash.
                        navController.navigate("onboarding") { popUpTo("splash") { inclusive = true } }
                    }
                }
                composable("onboarding") {
                    Box(modifier = Modifier.fillMaxSize()) {
                        OnboardingScreen2()
                        // Drawn after the onboarding content in the same Box, so the button lies
                        // on top of it, 50 dp above the bottom edge.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = 20.dp, vertical = 50.dp)
                        ) {
                            // Sign-in is pushed without popping onboarding, so Back from the
                            // sign-in form returns here.
                            GreenButton("Get started") { navController.navigate("signin") }
                        }
                    }
                }
                composable("signin") { SigninScreen(navController, authViewModel) }
                composable("signup") { SignupScreen(navController, authViewModel) }
                composable("gender") { InputGender(navController) }
                composable("age") { InputAge(navController) }
                composable("weight") { InputWeight(navController) }
                composable("main") { MainScreen(navController) }
                composable("chatbot") { ChatbotScreen() }
            }
        }
    }
}
