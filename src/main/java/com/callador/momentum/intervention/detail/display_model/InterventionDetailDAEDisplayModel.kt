/*
 * Carries one flag saying whether the DAE part is shown.
 */
package com.callador.momentum.intervention.detail.display_model

data class InterventionDetailDAEDisplayModel(val show: Boolean)
