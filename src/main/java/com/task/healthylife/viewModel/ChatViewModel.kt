/*
 * Keeps the chat history and exchanges it with a chat service at the URL in the chat_url string
 * resource. send appends the user's message and posts the whole history as JSON. When the request
 * finishes, it appends the reply, or a fixed apology on any failure.
 */
package com.task.healthylife.viewModel

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.task.healthylife.R
import com.task.healthylife.model.Message
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val chatUrl = application.getString(R.string.chat_url)
    val messages = mutableStateListOf<Message>()

    fun send(text: String) {
        // Blank input, including text of only spaces, adds nothing and sends no request.
        if (text.isBlank()) return
        messages.add(Message(role = "user", content = text))
        // The whole conversation goes with each request.
        val request = JSONObject().put(
            "messages",
            JSONArray(messages.map { JSONObject().put("role", it.role).put("content", it.content) })
        ).toString()
        // The body was built before launching, so it holds the history as it stood at sending
        // time: this message is included, the reply is not. The reply is appended back on the main
        // dispatcher once withContext returns.
        viewModelScope.launch {
            val reply = withContext(Dispatchers.IO) {
                try {
                    val connection = URL(chatUrl).openConnection() as HttpURLConnection
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(request.toByteArray()) }
                    val response = connection.inputStream.bufferedReader().use { it.readText() }
                    // The reply is read from choices[0].message.content. A missing key, an error
                    // status or a network failure all land in the catch.
                    JSONObject(response).getJSONArray("choices").getJSONObject(0)
                        .getJSONObject("message").getString("content")
                } catch (e: Exception) {
                    "Sorry, the chatbot cannot be reached now."
                }
            }
            messages.add(Message(role = "assistant", content = reply))
        }
    }
}
