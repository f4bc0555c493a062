/*
 * Fetches the shared customers for credentials and exposes a cached copy, which may be null.
 */
package ch.callador.core.shared.repository

import ch.callador.core.shared.model.SharedCustomerDto

interface SharedCustomersRepository {

    suspend fun get(email: String, password: String): List<SharedCustomerDto>

    fun getCached(): List<SharedCustomerDto>?
}
