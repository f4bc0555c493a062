/*
 * Maps the code string carried by a push message to a typed notification kind, each with a numeric
 * id.
 */
package com.callador.momentum.legacy.push.notification.enums

enum class PushNotificationCode(val id: Int, val code: String) {
    UNKNOWN(1, ""),
    DEFAULT(1, "0"),
    EMERGENCY_NEW(2, "1"),
    EMERGENCY_UPDATE(3, "2"),
    EMERGENCY_CANCELLED(4, "3"),
    NEWS(5, "4"),
    DOCUMENTS(6, "7"),
    ENGAGEMENT_MANAGEMENT_SERVICE_START(7, "8");

    companion object {
        /**
         * Lookup goes by code only, never by id; any string that no entry matches becomes UNKNOWN.
         */
        @JvmStatic
        fun fromCode(code: String) : PushNotificationCode = values().find { it.code == code } ?: UNKNOWN
    }

}
