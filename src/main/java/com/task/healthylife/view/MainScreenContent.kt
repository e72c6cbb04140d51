/*
 * Provides two main-screen pieces: the navigation destination showing the target screen, and a
 * chatbot icon.
 */
package com.task.healthylife.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import com.task.healthylife.R
import com.task.healthylife.view.target.TargetScreen

/**
 * The back stack entry is never read, so navigation arguments do not reach this screen.
 */
val mainScreenTargetContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TargetScreen()
}

/**
 * A null contentDescription marks the icon as decorative for accessibility, and its tint is a
 * fixed opaque ARGB color rather than a theme color.
 */
val mainScreenChatbotIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.chatbot),
        contentDescription = null,
        tint = Color(0xFF3BA170)
    )
}
