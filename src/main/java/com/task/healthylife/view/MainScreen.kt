/*
 * Builds the main screen as a Scaffold with a rounded green bottom bar, a round button docked in
 * the bar's centre, and a NavHost that shows the tab content between them. Two NavControllers are
 * in play. The one passed in is used by the floating button to open "chatbot" and is handed to
 * MainNavGraph. The one remembered here drives the NavHost, starting at "home".
 * MainBottomNavigation reads the current route from that inner controller and passes it, with the
 * controller, to MainBottomNavigationContent.
 */
package com.task.healthylife.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

@Composable
fun MainScreen(navController: NavController) {
    val scaffoldState = rememberScaffoldState()
    // A separate controller for tab content keeps tab switches off the outer back stack, which the
    // floating button still uses.
    val bottomNavigationNavController = rememberNavController()
    // Docking the button at the centre seats it in the bar's cutout, whose shape is set in
    // MainBottomNavigation.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        bottomBar = { MainBottomNavigation(bottomNavigationNavController) },
        floatingActionButton = { FloatingActionButton(navController) },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = true,
        backgroundColor = Color(0xFFF5F5F5)
    ) { paddingValue ->
        NavHost(
            navController = bottomNavigationNavController,
            startDestination = "home",
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxSize(),
            builder = MainNavGraph(navController),
        )
    }
}

@Composable
fun MainBottomNavigation(navController: NavController) {
    // Reading the back stack entry as state recomposes the bar when the tab changes; the route is
    // null until an entry exists.
    val currentRoute =
        navController.currentBackStackEntryAsState().value?.destination?.route

    // The 50dp corners make the cutout around the docked button round.
    val shape = MaterialTheme.shapes.small.copy(
        CornerSize(50.dp),
    )

    // The clip rounds only the top corners of the bar.
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 30.dp,
                    topEnd = 30.dp,
                ),
            ),
        backgroundColor = Color(0xFF3BA170),
        cutoutShape = shape,
    ) {
        // The same background colour as the app bar lets the navigation items blend into it.
        BottomNavigation(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = Color(0xFF3BA170),
        ) {
            MainBottomNavigationContent(currentRoute, navController)
        }
    }
}

@Composable
fun FloatingActionButton(
    navController: NavController,
) {
    FloatingActionButton(
        onClick = {
            navController.navigate(
                route = "chatbot",
            ) {
                // Any existing "chatbot" entry is popped before the new one is pushed, so repeated
                // taps leave only one on the stack.
                popUpTo(route = "chatbot") {
                    inclusive = true
                }
            }

        },
        modifier = Modifier
            .size(70.dp)
            .padding(1.dp),
        shape = CircleShape,
        containerColor = Color(0xFFFFD188)
    ) {
        // With a null content description, the icon has no accessibility label.
        Icon(
            imageVector = Icons.Default.Person,
            contentDescription = null,
        )

    }
}
