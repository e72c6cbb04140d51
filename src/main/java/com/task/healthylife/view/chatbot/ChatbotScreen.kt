/*
 * Chat screen over ChatViewModel: the message list fills the space above a row holding the input
 * field and a Send button. The list reads chatViewModel.messages directly, so each message the
 * view model adds appears without any further call, the user's at once and the reply later.
 * Sending clears the field straight away, while the reply arrives asynchronously.
 */
package com.task.healthylife.view.chatbot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.task.healthylife.view.GreenButton
import com.task.healthylife.viewModel.ChatViewModel

// The user's messages stand on the right in green, the bot's on the left in white.
@Composable
fun ChatbotScreen(chatViewModel: ChatViewModel = viewModel()) {
    // The draft lives in the composable rather than the view model, so it resets when the screen
    // leaves composition, while the messages remain in the view model.
    var text by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5)).padding(20.dp)) {
        // weight(1f) gives the list all the height the input row does not take, which keeps the
        // row at the bottom.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            items(chatViewModel.messages) { message ->
                val fromUser = message.role == "user"
                Text(
                    text = message.content,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(if (fromUser) Alignment.End else Alignment.Start)
                        .padding(vertical = 5.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (fromUser) Color(0xFF3BA170) else Color.White)
                        .padding(10.dp),
                    color = if (fromUser) Color.White else Color.Black
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, modifier = Modifier.weight(1f).padding(end = 10.dp), label = { Text("Message") })
            // The field takes weight 1 and the button column 0.4, so they split the row's width
            // about 71% to 29%.
            Column(modifier = Modifier.weight(0.4f)) {
                GreenButton("Send") {
                    chatViewModel.send(text)
                    text = ""
                }
            }
        }
    }
}
