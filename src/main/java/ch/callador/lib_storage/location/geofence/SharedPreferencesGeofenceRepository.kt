/*
 * Keeps at most one GeofenceArea per GeofenceTypeEnum in a private SharedPreferences file. The
 * enum name is the key and the area is stored as JSON. The preferences are looked up through the
 * context on every call.
 */
package ch.callador.lib_storage.location.geofence

import android.content.Context
import android.content.SharedPreferences

import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.lib_storage.location.geofence.converter.toGeofenceArea
import ch.callador.lib_storage.location.geofence.converter.toJsonString

class SharedPreferencesGeofenceRepository(
  private val context: Context
) : GeofenceRepository {

  companion object {
    private const val SHARED_PREFERENCES_NAME = "Geofence"
  }

  override fun set(type: GeofenceTypeEnum, geofenceArea: GeofenceArea) {
    // An area already stored for this type is kept and the new one is ignored, so delete must run
    // first to replace it.
    if (!contains(type.name)) {
      val editor = getSharedPreferences().edit()
      editor.putString(type.name, geofenceArea.toJsonString())
      editor.apply()
    }
  }

  override fun delete(type: GeofenceTypeEnum) {
    if (contains(type.name)) {
      val editor = getSharedPreferences().edit()
      editor.remove(type.name)
      editor.apply()
    }
  }

  override fun get(type: GeofenceTypeEnum): GeofenceArea? {
    return getSharedPreferences().getString(type.name, null)?.toGeofenceArea()
  }

  override fun getTypes(): List<GeofenceTypeEnum> {
    // Each stored key is turned back into an enum constant. valueOf throws
    // IllegalArgumentException for any key that is not a constant name.
    return getSharedPreferences().all.keys.map { GeofenceTypeEnum.valueOf(it) }
  }


  private fun contains(id: String) = getSharedPreferences().contains(id)

  private fun getSharedPreferences(): SharedPreferences =
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

}
