/*
 * Draws the splash: the app logo centred on a white screen, with the app name below it in large,
 * bold green type. Both the logo and the name are read from resources.
 */
package com.task.healthylife.view.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.task.healthylife.R

@Composable
fun SplashScreen() {
    // Arrangement.Center, combined with horizontal centring, places the logo and the title as one
    // group in the middle of the screen, 20 dp apart through the title's top padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(painter = painterResource(R.drawable.logo), contentDescription = null)
        Text(
            text = stringResource(R.string.app_name),
            modifier = Modifier.padding(top = 20.dp),
            color = Color(0xFF3BA170),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
