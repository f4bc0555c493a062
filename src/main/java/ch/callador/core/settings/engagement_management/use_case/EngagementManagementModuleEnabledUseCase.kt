/*
 * Abstracts a yes/no check of whether engagement management is on.
 */
package ch.callador.core.settings.engagement_management.use_case

interface EngagementManagementModuleEnabledUseCase {
  fun isEnabled(): Boolean
}
