/*
 * Persists a selected customer host and reports whether one is stored.
 */
package ch.callador.core.shared.repository

interface SharedCustomerHostSelectionStorageRepository {

    fun isSaved(): Boolean

    fun isNotSaved(): Boolean

    fun save(host: String)

    fun clear()
}
