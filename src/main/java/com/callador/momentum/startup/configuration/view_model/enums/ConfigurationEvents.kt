/*
 * Lists configuration events; its single value signals that configuration was updated.
 */
package com.callador.momentum.startup.configuration.view_model.enums

enum class ConfigurationEvents {
    CONFIGURATION_UPDATED
}
