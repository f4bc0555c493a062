/*
 * Signs in with email and password through a Retrofit API, returns the converted customer list and
 * keeps it in memory for getCached. One shared instance comes from the companion's instance
 * function.
 */
package ch.callador.api.shared.repository

import ch.callador.api.api.ApiSharedCustomers
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.shared.converter.toSharedCustomersDto
import ch.callador.api.shared.model.SharedAuthenticationBodyDto
import ch.callador.core.shared.model.SharedCustomerDto
import ch.callador.core.shared.repository.SharedCustomersRepository

class ApiSharedCustomersRepository private constructor(
    private val apiClient: ApiClient
) : SharedCustomersRepository {
    override suspend fun get(email: String, password: String): List<SharedCustomerDto> {
        val api = apiClient.retrofit.create(ApiSharedCustomers::class.java)
        val body = SharedAuthenticationBodyDto(email, password)
        val response = api.get(body)
        response.throwExceptionIfNeeded()
        // The !! throws if the response has no body.
        return response.body()!!.customers
            .toSharedCustomersDto()
            .also { cacheCustomers = it }
    }

    /**
     * Null until get first succeeds; a failed get leaves the previous list in place.
     */
    private var cacheCustomers: List<SharedCustomerDto>? = null
    override fun getCached(): List<SharedCustomerDto>? {
        return this.cacheCustomers
    }

    companion object {
        private var repository: SharedCustomersRepository? = null
        /**
         * Once the first instance exists, the apiClient passed on later calls is ignored.
         */
        fun instance(apiClient: ApiClient): SharedCustomersRepository {
            if (repository == null) {
                repository = ApiSharedCustomersRepository(apiClient)
            }
            return repository!!
        }
    }
}
