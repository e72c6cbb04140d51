/*
 * Records a step count for one day; id defaults to 0 when omitted.
 */
package com.task.healthylife.model

data class StepRecord(
    val id: Int = 0,
    val day: String,
    val stepCount: Int
)
