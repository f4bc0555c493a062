/*
 * Receives the item type of each detail row seen on screen, so it can be recorded as viewed.
 */
package com.callador.momentum.intervention.detail.mission_information.utils

import ch.callador.core.intervention.detail.enums.InterventionDetailItemType

interface Callback {

    fun onItemViewed(type: InterventionDetailItemType)
}
