/*
 * Holds a username and password pair; id defaults to 0 when omitted.
 */
package com.task.healthylife.model

data class UserInformation(
    val id: Int = 0,
    val username: String,
    val password: String
)
