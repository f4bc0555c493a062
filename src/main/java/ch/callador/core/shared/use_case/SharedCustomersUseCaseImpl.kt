/*
 * Passes customer lookups straight to the repository, adding no validation or error handling of
 * its own.
 */
package ch.callador.core.shared.use_case

import ch.callador.core.shared.model.SharedCustomerDto
import ch.callador.core.shared.repository.SharedCustomersRepository

class SharedCustomersUseCaseImpl(
    private val sharedCustomersRepository: SharedCustomersRepository
) : SharedCustomersUseCase {

    override suspend fun get(email: String, password: String): List<SharedCustomerDto> {
        // Repository exceptions reach the caller unchanged.
        return sharedCustomersRepository.get(email = email, password = password)
    }
}
