/*
 * Stores each InterventionDetail as a JSON string in a private SharedPreferences file, keyed by
 * its id as text. update overwrites any earlier entry for the same id, remove deletes only a key
 * that exists, and getInterventionDetail parses the stored JSON back.
 */
package ch.callador.lib_storage.intervention.details.repository

import android.content.Context
import android.content.SharedPreferences

import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository
import ch.callador.lib_storage.intervention.details.converter.toInterventionDetail
import ch.callador.lib_storage.intervention.details.converter.toJsonString

class StorageInterventionsDetailsRepository(context: Context) : InterventionDetailStorageRepository {
  private var preferences: SharedPreferences =
    context.getSharedPreferences(StorageInterventionsDetailsRepository.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

  override fun update(interventionDetail: InterventionDetail) {
    val editor = preferences.edit()
    editor.putString(interventionDetail.id.toString(), interventionDetail.toJsonString())
    // apply writes to disk in the background, and the in-memory preferences already hold the new
    // value for later reads.
    editor.apply()
  }

  override fun remove(interventionDetailId: Int) {
    if (contains(interventionDetailId)) {
      val editor = preferences.edit()
      editor.remove(interventionDetailId.toString())
      editor.apply()
    }
  }

  override fun getInterventionDetail(interventionDetailId: Int): InterventionDetail? {
    // A missing key reads as the empty default, and an empty or null string yields null. This way
    // the converter is never handed an empty string.
    return if (preferences.getString(interventionDetailId.toString(), "")?.isEmpty() != false) {
      null
    } else {
      preferences.getString(interventionDetailId.toString(), "")!!.toInterventionDetail()
    }
  }

  private fun contains(id: Int) = preferences.contains(id.toString())

  companion object {
    private const val SHARED_PREFERENCES_NAME = "interventions_details_preferences"
  }
}
