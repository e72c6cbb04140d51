/*
 * Holds a diet as nothing more than a list of Meal values.
 */
package com.task.healthylife.model

data class DietDetails(
    val meals: List<Meal>
)
