/*
 * One chat message with a role and content; id defaults to 0 when omitted.
 */
package com.task.healthylife.model

data class Message(
    val id: Int = 0,
    val role: String,
    val content: String
)
