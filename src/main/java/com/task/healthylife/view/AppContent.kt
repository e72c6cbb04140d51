/*
 * Supplies the splash screen as a navigation destination body, ignoring the back stack entry it
 * receives.
 */
package com.task.healthylife.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.task.healthylife.view.auth.SplashScreen

val appSplashContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SplashScreen()
}
