/*
 * Looks up the shared customers reachable with an email and password.
 */
package ch.callador.core.shared.use_case

import ch.callador.core.shared.model.SharedCustomerDto

interface SharedCustomersUseCase {

    suspend fun get(email: String, password: String): List<SharedCustomerDto>
}
