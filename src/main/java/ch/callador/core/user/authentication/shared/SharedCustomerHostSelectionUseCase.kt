/*
 * Lists customer hosts from cached data and records the chosen host.
 */
package ch.callador.core.user.authentication.shared

import ch.callador.core.shared.model.SharedCustomerHost

interface SharedCustomerHostSelectionUseCase {

    fun hasAvailableHosts(): Boolean

    fun getAvailableHosts(): List<SharedCustomerHost>

    fun selectHost(host: String)
}
