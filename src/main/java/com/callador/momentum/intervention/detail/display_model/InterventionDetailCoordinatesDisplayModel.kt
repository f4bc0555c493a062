/*
 * Wraps latitude and longitude pairs, each with a current and an old value, and formats them
 * through SwissCoordinates; toStringPair reuses toString for the current text and formats the old
 * values the same way.
 */
package com.callador.momentum.intervention.detail.display_model

import ch.callador.core.generic.data_class.DoublePair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.util.SwissCoordinates

import java.io.Serializable

class InterventionDetailCoordinatesDisplayModel(
	val latitude: DoublePair,
	val longitude: DoublePair,
	val isRough: Boolean
) : Serializable {
	
	override fun toString(): String {
		// If either current value is null, the result is an empty string.
		return if (this.latitude.value != null && this.longitude.value != null) {
			SwissCoordinates.coordinatesAsStringDescription(this.latitude.value!!, this.longitude.value!!)
		} else ""
	}
	
	fun toStringPair(): StringPair {
		val value = this.toString()
		// Old values follow the same both-or-empty rule.
		val oldValue = if (this.latitude.oldValue != null && this.longitude.oldValue != null) {
			SwissCoordinates.coordinatesAsStringDescription(this.latitude.oldValue!!, this.longitude.oldValue!!)
		} else ""
		return StringPair(value, oldValue)
	}
	
}
