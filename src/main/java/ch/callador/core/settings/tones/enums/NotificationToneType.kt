/*
 * Lists the five notification kinds that can each have their own tone.
 */
package ch.callador.core.settings.tones.enums

enum class NotificationToneType {
    INTERVENTION_CREATE,
    INTERVENTION_UPDATE,
    INTERVENTION_CANCEL,
    NEW_NEWS,
    NEW_DOCUMENT
}
