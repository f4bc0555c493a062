package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.content.Context

/**
 * Creates the appropriate [DaeDescriptionFormatter] strategy
 * based on the current [android.content.Context]'s application ID (flavor).
 */
class DaeDescriptionFormatterFactory {
    companion object {
        fun instance(context: Context): DaeDescriptionFormatter {
            // Only this exact package name selects the Genève formatter. Any other application ID
            // falls back to the default one.
            val applicationId = context.packageName

            return when (applicationId) {
                "com.callador.momentum_geneve" -> GeneveDaeDescriptionFormatter(context)
                else -> DefaultDaeDescriptionFormatter(context)
            }
        }
    }
}
