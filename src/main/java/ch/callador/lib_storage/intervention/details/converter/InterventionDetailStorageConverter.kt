package ch.callador.lib_storage.intervention.details.converter

import ch.callador.core.intervention.detail.model.InterventionDetail

import com.google.gson.Gson

fun InterventionDetail.toJsonString(): String {
  return Gson().toJson(this)
}

/**
 * Gson returns null for an empty string, and the return then throws.
 */
fun String.toInterventionDetail(): InterventionDetail {
  return Gson().fromJson(this, InterventionDetail::class.java)
}
