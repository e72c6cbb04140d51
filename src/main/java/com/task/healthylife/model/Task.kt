/*
 * Describes a task with an image resource; isComplete is mutable, other fields fixed.
 */
package com.task.healthylife.model

data class Task(
    val image: Int,
    val label: String,
    val description: String,
    var isComplete: Boolean
)
