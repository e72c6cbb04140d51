/*
 * Draws one static onboarding page with no state or callbacks. A full-screen white Box layers a
 * drawable image near the top and a centred green italic caption over it.
 */
package com.task.healthylife.view.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.task.healthylife.R

@Composable
fun OnboardingScreen2() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)){
        // TopCenter overrides the Box's TopStart default, and the 130 dp top padding lowers the
        // picture. A null description leaves it unread by accessibility services.
        Image(
            painter = painterResource(R.drawable.onboarding3),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 30.dp, top = 130.dp, end = 30.dp)
                .align(Alignment.TopCenter)
        )
        // The text is centred in the Box, then shifted down by 300 dp so it sits below the image.
        // Padding order matters, so the 30 dp side insets apply inside that offset.
        Text(
            text = "Start a chat with the bot to receive health tips and useful information.",
            color = Color(0xFF3BA170),
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 300.dp)
                .padding(horizontal = 30.dp)
        )



    }
}
