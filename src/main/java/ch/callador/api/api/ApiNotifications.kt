/*
 * Retrofit endpoints that mark a notification received for a given device, with both ids as
 * strings in the path, and that trigger a test push with a bare GET.
 */
package ch.callador.api.api

import ch.callador.api.notifications.model.NotificationReceivedBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiNotifications {

    @PUT("api/v8/notifications/{notificationId}/devices/{deviceId}")
    suspend fun setAsReceived(
        @Path("notificationId") notificationId: String,
        @Path("deviceId") deviceId: String,
        @Body notificationReceivedBody: NotificationReceivedBody
    ): Response<Void>

    @GET("api/v8/test/push")
    suspend fun sendPushTest(): Response<Void>

}
