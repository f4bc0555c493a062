/*
 * Immutable value holding a filter's id, display name and active state.
 */
package com.callador.momentum.filters.generic.display_model

data class FilterDisplayModel(val id: String, val name: String, val isActive: Boolean)
