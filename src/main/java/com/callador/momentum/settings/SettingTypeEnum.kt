/*
 * Identifies each settings option that a row click can dispatch.
 */
package com.callador.momentum.settings

enum class SettingTypeEnum {
    CREDITS,
    NOTIFICATIONS,
    TERMS,
    PRIVACY,
    LOGOUT
}
