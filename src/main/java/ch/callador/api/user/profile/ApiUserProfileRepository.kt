/*
 * Keeps the signed-in user's profile in memory, copies each of its fields into LiveData for
 * observers, and saves it through UserProfileStoreRepository. When the repository is built, it
 * uses the stored profile if there is one. Otherwise, if the user is authenticated, it fetches the
 * profile from the API and blocks the building thread until the fetch marks the profile loaded or
 * failed. Each setter updates its LiveData right away, sends a patch request, and only then writes
 * the change into the cached user and the store. On any failure it restores the LiveData and
 * rethrows.
 */
package ch.callador.api.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiUser
import ch.callador.api.api.client.ApiClient
import ch.callador.api.user.profile.converter.toUser
import ch.callador.api.user.profile.patch.UserAvailabilityActivePatchOperations
import ch.callador.api.user.profile.patch.UserContinuousGeolocationActivePatchOperations
import ch.callador.api.user.profile.patch.UserNotificationEscalationEnabledPatchOperations
import ch.callador.api.user.profile.patch.UserPicketEnabledPatchOperations
import ch.callador.core.background_location.enums.ContinuousGeolocationType
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.profile.enums.UserType
import ch.callador.core.user.profile.model.User
import ch.callador.core.user.profile.repository.UserProfileRepository
import ch.callador.core.user.profile.repository.UserProfileStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Built only through instance(), so one object owns the cached user and the LiveData.
 */
class ApiUserProfileRepository private constructor(
    private val apiClient: ApiClient,
    private val userProfileStoreRepository: UserProfileStoreRepository,
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository
) : UserProfileRepository {

    companion object {
        /**
         * Counts every attempt, including the first, so 3 means one request plus at most two
         * retries.
         */
        private const val MAX_RETRY = 3
        private var instance: ApiUserProfileRepository? = null
        /**
         * These flags are the handshake between the wait loop in loadUserProfileFromAPI on the
         * building thread and fetch on an IO thread. Volatile makes the IO thread's writes visible
         * to the polling thread.
         */
        @Volatile
        private var isLoaded = false
        @Volatile
        private var isFailed = false

        /**
         * The first call creates the repository. Later calls ignore their arguments and return
         * that same object.
         */
        fun instance(
            apiClient: ApiClient,
            userProfileStoreRepository: UserProfileStoreRepository,
            isUserAuthenticatedRepository: IsUserAuthenticatedRepository
        ): ApiUserProfileRepository {

            if (instance == null) {
                instance = ApiUserProfileRepository(
                    apiClient,
                    userProfileStoreRepository,
                    isUserAuthenticatedRepository
                )
            }

            return instance!!
        }
    }

    /**
     * Null until a profile is read from the store or fetched. The setters dereference it with !!,
     * so they expect a profile to be loaded.
     */
    private var user: User? = null

    /**
     * Observers get these defaults (empty text, false, UNKNOWN) until updateObservables posts real
     * values.
     */
    private val firstNameLiveData: MutableLiveData<String> = MutableLiveData("")
    private val lastNameLiveData: MutableLiveData<String> = MutableLiveData("")
    private val certificateExpirationLiveData: MutableLiveData<String> = MutableLiveData("")
    private val isPicketLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val userTypeLiveData: MutableLiveData<UserType> = MutableLiveData(UserType.UNKNOWN)
    private val isAvailabilityActiveLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isEscalationActiveLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isContinuousGeolocationActiveLiveData: MutableLiveData<Boolean> =
        MutableLiveData(false)
    private val isContinuousGeolocationEditableLiveData: MutableLiveData<Boolean> =
        MutableLiveData(false)

    /**
     * With neither a stored profile nor an authenticated user, no request is made and every
     * observable keeps its default.
     */
    init {
        val storedUser = userProfileStoreRepository.get()
        if (storedUser != null) {
            updateObservablesAndStoreUser(storedUser)
        } else if (isUserAuthenticatedRepository.isAuthenticated()) {
            loadUserProfileFromAPI()
        }
    }

    /**
     * Runs fetch on Dispatchers.IO and polls the flags on the calling thread. Every outcome of
     * fetch sets one flag: success through updateObservables, a missing body through markAsFailed,
     * and an exception with no cached user through markAsFailed before the throw. So the loop ends
     * once fetch returns or throws.
     */
    private fun loadUserProfileFromAPI() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                fetch()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Checks every 100 ms. The thread that called instance() stays blocked this whole time.
        while (!isLoaded && !isFailed) {
            // Keep waiting for response
            Thread.sleep(100)
        }
    }

    /**
     * Only unsuccessful HTTP responses are retried. An exception from the network call skips
     * straight to the catch block.
     */
    override suspend fun fetch() {
        try {
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            var response = apiUser.getProfile()
            var nbRetry = 1
            // Worked example with three failing responses: nbRetry goes 1, 2, 3 and the loop
            // stops, so three requests were made in total.
            while (!response.isSuccessful && nbRetry < MAX_RETRY) {
                nbRetry++
                response = apiClient.retrofit.create(ApiUser::class.java).getProfile()
            }
            // A successful response with an empty body is treated the same as a failed response.
            val userResponseDto = if (response.isSuccessful) response.body() else null
            if (userResponseDto != null) {
                val userResp = userResponseDto.toUser()
                updateObservablesAndStoreUser(userResp)
            } else {
                markAsFailed()
            }
        } catch (e: Exception) {
            // If a profile is already cached, the exception is swallowed and the old profile stays
            // in use. Only with no cached profile does it mark failure and throw, so the init wait
            // loop can end.
            if (user == null) {
                markAsFailed()
                throw Exception()
            }
        }
    }

    /**
     * Optimistic update: observers see the new value at once. If the call throws or the server
     * answers with a non-success status, the previous LiveData value is posted back. Callers then
     * get a plain Exception that carries no cause.
     */
    override suspend fun setIsPicket(value: Boolean) {
        val previousValue = isPicketLiveData.value
        try {
            // postValue hands the value to the main thread, so observers receive it there,
            // asynchronously.
            isPicketLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val patchOperations =
                UserPicketEnabledPatchOperations(value).operations
            val response = apiUser.changePicket(patchOperations)
            if (!response.isSuccessful) {
                throw Exception()
            }
            // The cached user and the store change only after the server confirms, so neither ever
            // holds a value the server rejected.
            user!!.isPicket = value
            storeUser(user!!)
        } catch (e: Exception) {
            isPicketLiveData.postValue(previousValue)
            throw Exception()
        }
    }

    /**
     * Same optimistic pattern as setIsPicket, applied to the availability flag and its patch
     * operations.
     */
    override suspend fun setAvailability(value: Boolean) {
        val previousValue = isAvailabilityActiveLiveData.value
        try {
            isAvailabilityActiveLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val patchOperations =
                UserAvailabilityActivePatchOperations(value).operations
            val response = apiUser.changeAvailabilityActivation(patchOperations)
            if (!response.isSuccessful) {
                throw Exception()
            }
            user!!.hasAvailabilityActive = value
            storeUser(user!!)
        } catch (e: Exception) {
            isAvailabilityActiveLiveData.postValue(previousValue)
            throw Exception()
        }
    }

    /**
     * Same optimistic pattern as setIsPicket, applied to the notification escalation flag.
     */
    override suspend fun setEscalation(value: Boolean) {
        val previousValue = isEscalationActiveLiveData.value
        try {
            isEscalationActiveLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val patchOperations =
                UserNotificationEscalationEnabledPatchOperations(value).operations
            val response = apiUser.changeNotificationEscalation(patchOperations)
            if (!response.isSuccessful) {
                throw Exception()
            }
            user!!.hasEscalationActive = value
            storeUser(user!!)
        } catch (e: Exception) {
            isEscalationActiveLiveData.postValue(previousValue)
            throw Exception()
        }
    }

    override suspend fun setIsContinuousGeolocationActive(value: Boolean) {
        // Unlike the other setters, this one takes the rollback value from the cached user rather
        // than from the LiveData, and falls back to false when no profile is loaded.
        val previousValue = isContinuousGeolocationActive()
        try {
            isContinuousGeolocationActiveLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val patchOperations =
                UserContinuousGeolocationActivePatchOperations(value).operations
            val response = apiUser.changeContinuousGeolocation(patchOperations)
            if (!response.isSuccessful) {
                throw Exception()
            }
            user!!.geolocation.continuous.active = value
            storeUser(user!!)
        } catch (e: Exception) {
            isContinuousGeolocationActiveLiveData.postValue(previousValue)
            throw Exception()
        }
    }

    /**
     * Used both for a profile read from the store at init, which saves it back again, and for one
     * just fetched from the API.
     */
    private fun updateObservablesAndStoreUser(user: User) {
        updateObservables(user)
        storeUser(user)
    }

    private fun storeUser(user: User) {
        userProfileStoreRepository.save(user)
    }

    /**
     * Replaces the cached user, posts every field, and only then marks the profile loaded, which
     * releases the init wait loop.
     */
    private fun updateObservables(user: User) {
        this.user = user
        firstNameLiveData.postValue(user.firstName)
        lastNameLiveData.postValue(user.lastName)
        certificateExpirationLiveData.postValue(user.certificateExpirationDate)
        isPicketLiveData.postValue(user.isPicket)
        userTypeLiveData.postValue(user.type)
        isAvailabilityActiveLiveData.postValue(user.hasAvailabilityActive)
        isEscalationActiveLiveData.postValue(user.hasEscalationActive)
        isContinuousGeolocationActiveLiveData.postValue(user.geolocation.continuous.active)
        isContinuousGeolocationEditableLiveData.postValue(user.geolocation.continuous.editable)
        markAsLoaded()
    }

    /**
     * The two flags are always set as a pair, so at most one of them is true.
     */
    private fun markAsLoaded() {
        isLoaded = true
        isFailed = false
    }

    private fun markAsFailed() {
        isLoaded = false
        isFailed = true
    }

    override fun firstNameLiveData(): LiveData<String> {
        return firstNameLiveData
    }

    override fun lastNameLiveData(): LiveData<String> {
        return lastNameLiveData
    }

    override fun certificateExpirationLiveData(): LiveData<String> {
        return certificateExpirationLiveData
    }

    override fun isPicketLiveData(): LiveData<Boolean> {
        return isPicketLiveData
    }

    override fun userTypeLiveData(): LiveData<UserType> {
        return userTypeLiveData
    }

    override fun isAvailabilityActiveLiveData(): MutableLiveData<Boolean> {
        return isAvailabilityActiveLiveData
    }

    override fun isEscalationActiveLiveData(): LiveData<Boolean> {
        return isEscalationActiveLiveData
    }

    /**
     * The getters in this block read the cached user and fall back to false when no profile or
     * geolocation data is present.
     */
    override fun isContinuousGeolocationEnabled(): Boolean {
        return (user?.geolocation?.continuous?.enabled ?: false)
    }

    override fun isContinuousGeolocationActive(): Boolean {
        return (user?.geolocation?.continuous?.active ?: false)
    }

    override fun isContinuousGeolocationEditable(): Boolean {
        return (user?.geolocation?.continuous?.editable ?: false)
    }

    /**
     * Falls back to NOT_PRECISE when no profile is loaded.
     */
    override fun continuousGeolocationType(): ContinuousGeolocationType {
        return (user?.geolocation?.continuous?.type ?: ContinuousGeolocationType.NOT_PRECISE)
    }

    /**
     * Falls back to 150 metres when no profile is loaded.
     */
    override fun continuousGeolocationDistanceInMetersForUpdates(): Int {
        return (user?.geolocation?.continuous?.distanceInMetersForUpdates ?: 150)
    }

    override fun isContinuousGeolocationActiveLiveData(): LiveData<Boolean> {
        return isContinuousGeolocationActiveLiveData
    }

    override fun isContinuousGeolocationEditableLiveData(): LiveData<Boolean> {
        return isContinuousGeolocationEditableLiveData
    }

    /**
     * Returns false when there is no profile or when its mission data is null.
     */
    override fun canCreateInterventions(): Boolean {
        return (user?.mission?.create ?: false)
    }
}
