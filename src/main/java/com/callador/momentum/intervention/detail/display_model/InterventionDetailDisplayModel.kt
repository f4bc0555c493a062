/*
 * Gathers one intervention's detail fields in mutable properties, most as StringPair values, with
 * nested display models for coordinates, contact and DAE. Nullable properties may be absent. The
 * id, status, creationTime, title, showDistance, DAE and isTest properties are always set. As a
 * data class, equality and copy cover every property.
 */
package com.callador.momentum.intervention.detail.display_model

import ch.callador.core.generic.data_class.IntPair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.model.InterventionArea
import ch.callador.core.intervention.detail.model.InterventionGroup

data class InterventionDetailDisplayModel(
	var id: Int,
	var status: String,
	var creationTime: StringPair,
	var estimatedTime: IntPair?,
	var name: StringPair?,
	var title: StringPair,
	var location: StringPair?,
	var showDistance: Boolean,
	var area: InterventionArea?,
	var areaName: StringPair?,
	var groups: List<InterventionGroup>?,
	var groupsNames: StringPair?,
	var coordinates: InterventionDetailCoordinatesDisplayModel?,
	var shortDescription: StringPair?,
	var observations: StringPair?,
	var contact: InterventionDetailContactDisplayModel?,
	var DAE: InterventionDetailDAEDisplayModel,
	var isTest: Boolean
)
