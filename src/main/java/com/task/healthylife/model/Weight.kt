package com.task.healthylife.model

/**
 * Bundles three DietDetails, one each for weight loss, gain and maintenance.
 */
data class Weight(
    val weight_loss: DietDetails,
    val weight_gain: DietDetails,
    val weight_maintenance: DietDetails
)
