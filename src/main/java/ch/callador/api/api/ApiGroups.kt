/*
 * Retrofit endpoint fetching the group list through a parameterless GET request.
 */
package ch.callador.api.api

import ch.callador.api.groups.model.GroupsResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiGroups {

    @GET("api/v8/groups")
    suspend fun getGroups(
    ): Response<GroupsResponseDto>

}
