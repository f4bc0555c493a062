/*
 * Fetches attendee statuses for an intervention over HTTP, converts them to domain objects and
 * keeps them in memory per intervention id. The companion hands out one shared instance, so every
 * caller of instance() shares the same cache. A first request per id goes to the server; later
 * requests for that id return the stored list.
 */
package ch.callador.api.intervention.attendees.repository

import ch.callador.api.api.ApiAttendees
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.attendees.converter.toAttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository

class ApiAttendeesStatusRepository(
        private val apiAttendees: ApiAttendees
) : AttendeesStatusRepository {

    companion object {
        private var INSTANCE: ApiAttendeesStatusRepository? = null

        /**
         * After the first call the apiClient argument is ignored and the stored instance is
         * returned.
         */
        fun instance(apiClient: ApiClient): AttendeesStatusRepository {
            if (INSTANCE == null) INSTANCE =
                    ApiAttendeesStatusRepository(apiClient.retrofit.create(ApiAttendees::class.java))

            return INSTANCE!!
        }
    }

    /**
     * Client side caching of attendees status
     */
    private var cache = HashMap<Int, List<AttendeesStatus>>()

    override suspend fun getAttendeesStatus(interventionId: Int): List<AttendeesStatus> {
        // Entries are never removed here, so a cached list stays in use for the life of the
        // instance.
        if (cache.containsKey(interventionId))
            return cache[interventionId]!! // !! safe since we've checked that cache contains the key

        val response = apiAttendees.getAttendeesStatus(interventionId)
        // On a non-success response nothing is cached, so the next call for that id tries the
        // server again.
        if (!response.isSuccessful) throw Error(response.message())

        // A successful response with no body throws NullPointerException.
        val status = response.body()!!.status.toAttendeesStatus()
        cache[interventionId] = status

        return status
    }
}
