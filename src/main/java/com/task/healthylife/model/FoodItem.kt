/*
 * Pairs a food's name with its calorie count as a whole number.
 */
package com.task.healthylife.model

data class FoodItem(
    val name: String,
    val calories: Int
)
