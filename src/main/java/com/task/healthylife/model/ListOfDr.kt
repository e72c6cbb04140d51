/*
 * Holds one doctor entry: name, date, advice, location and a background colour string.
 */
package com.task.healthylife.model

data class ListOfDr(
    val id: Int,
    val doctorName: String,
    val date: String,
    val advice: String,
    val location: String,
    val backgroundColor: String
)
