package ch.callador.core.settings.notifications.tones.enums

/**
 * The [NotificationToneType] representing the sound to be applied when the notification is displayed
 */
enum class NotificationToneType {
  INTERVENTION_CREATED,
  INTERVENTION_UPDATED,
  INTERVENTION_CANCELLED,

  /**
   * Values for new content arriving, apart from the intervention values above.
   */
  NEW_NEWS,
  NEW_DOCUMENT
}
