/*
 * Groups FoodItem entries under a name; total_calories is stored, not computed from items.
 */
package com.task.healthylife.model

data class Meal(
    val name: String,
    val items: List<FoodItem>,
    val total_calories: Int
)
