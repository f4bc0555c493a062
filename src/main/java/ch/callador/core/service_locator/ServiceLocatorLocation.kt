/*
 * Gathers what background location tracking needs: app, system and device information,
 * authorization, permission and request helpers, storage, and the tracking use case itself.
 * Several getters repeat the exact signatures found in the information and storage locators. A
 * single class that implements all of them therefore serves every interface with one method.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.permissions.location.LocationPermissionsRequest
import ch.callador.core.user.authorization.repository.AuthorizationRepository

interface ServiceLocatorLocation {
  fun getApplicationInformation(context: Context): ApplicationInformation

  fun getOperatingSystemInformation(): OperatingSystemInformation

  fun getDeviceInformation(context: Context): DeviceInformation

  fun getAuthorizationRepository(context: Context): AuthorizationRepository

  /**
   * Takes no Context, unlike the location permissions getter below.
   */
  fun getLocationPermissionsRequest(): LocationPermissionsRequest

  fun getBackgroundLocationRequest(context: Context): BackgroundLocationRequest

  fun getBackgroundLocationRepository(context: Context): BackgroundLocationRepository

  fun getLocationPermissions(context: Context): LocationPermissions

  /**
   * The callback is nullable, so a caller may ask for the use case without one.
   */
  fun getBackgroundLocationUseCase(context: Context, callback: BackgroundLocationUseCase.Callback?): BackgroundLocationUseCase
}
