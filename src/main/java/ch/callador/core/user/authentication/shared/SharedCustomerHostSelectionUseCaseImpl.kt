/*
 * Derives selectable hosts from the customer list cached by the repository. Applying a choice
 * persists the host and sets the global Configuration.CMS_HOST_DOMAIN to it.
 */
package ch.callador.core.user.authentication.shared

import ch.callador.core.globals.configuration.Configuration
import ch.callador.core.shared.converters.toSharedCustomersHosts
import ch.callador.core.shared.model.SharedCustomerHost
import ch.callador.core.shared.repository.SharedCustomerHostSelectionStorageRepository
import ch.callador.core.shared.repository.SharedCustomersRepository

class SharedCustomerHostSelectionUseCaseImpl(
    private val sharedCustomersRepository: SharedCustomersRepository,
    private val sharedCustomerHostSelectionStorageRepository: SharedCustomerHostSelectionStorageRepository
) : SharedCustomerHostSelectionUseCase {

    override fun hasAvailableHosts(): Boolean {
        val values = sharedCustomersRepository.getCached()
        // A null cache and an empty list both give false, and only a non-empty cached list gives
        // true.
        return !(values?.isEmpty() ?: true)
    }

    override fun getAvailableHosts(): List<SharedCustomerHost> {
        val values = sharedCustomersRepository.getCached()
        return values.orEmpty().toSharedCustomersHosts()
    }

    override fun selectHost(host: String) {
        sharedCustomerHostSelectionStorageRepository.save(host = host)
        // Updates both the stored selection and the global value, so isSaved() and CMS_HOST_DOMAIN
        // agree afterwards.
        Configuration.CMS_HOST_DOMAIN = host
    }
}
