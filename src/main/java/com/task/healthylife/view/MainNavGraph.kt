/*
 * Adds the two tab destinations, home and target, to whatever NavGraphBuilder it is invoked with.
 * Home is a single clickable row holding an icon and a green prompt, while target uses the
 * mainScreenTargetContent value as its content.
 */
package com.task.healthylife.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The tab graph, in a form usable as the builder block of NavHost. navController is the outer one,
 * so the home tab opens the chatbot as the round button does.
 */
internal class MainNavGraph(
    private val navController: NavController,
) :
    (NavGraphBuilder) -> Unit {
    /**
     * Each call adds the home and target routes to the given builder. These route strings must
     * match the ones the bottom tabs compare against and navigate to.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable("home") {
            // clickable comes before padding, so the whole row, its 20 dp padding included, is the
            // touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navController.navigate("chatbot") }
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                mainScreenChatbotIcon()
                Text(
                    text = "Chat with the bot for health tips",
                    modifier = Modifier.padding(start = 10.dp),
                    color = Color(0xFF3BA170),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        navGraphBuilder.composable("target", content = mainScreenTargetContent)
    }
}
