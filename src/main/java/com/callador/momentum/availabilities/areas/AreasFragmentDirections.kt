package com.callador.momentum.availabilities.areas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * Builds the action that navigates from the areas screen back to itself. The private constructor
 * and private action class leave the companion factory as the only entry point.
 */
class AreasFragmentDirections private constructor() {
    private data class ActionAreasFragmentSelf(
        val isBackEnabled: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_areasFragment_self

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // Uses the same key that AreasFragmentArgs.fromBundle reads.
                __result.putBoolean("isBackEnabled", this.isBackEnabled)
                return __result
            }
    }

    companion object {
        fun actionAreasFragmentSelf(isBackEnabled: Boolean = true): NavDirections =
                ActionAreasFragmentSelf(isBackEnabled)
    }
}
