/*
 * Keeps one cached user profile, mirrors its fields into LiveData for observers and saves it
 * through the store repository. On construction it uses the stored profile, or, if there is none
 * and the user is authenticated, fetches it from the API on an IO coroutine while the constructing
 * thread polls two shared flags until the fetch marks it loaded or failed. Each setter first posts
 * the new value, then sends a patch request. On success it updates and saves the cached user; on
 * any failure it restores the previous observable value and throws. Getters read the cached user
 * and fall back to defaults while none is loaded.
 */
package ch.callador.api.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiUser
import ch.callador.api.api.client.ApiClient
import ch.callador.api.user.profile.converter.toUser
import ch.callador.api.user.profile.patch.UserContinuousGeolocationActivePatchOperations
import ch.callador.api.user.profile.patch.UserEngagementManagementEnabledPatchOperations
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
 * The constructor is private, so instances come only from the companion's instance().
 */
class ApiUserProfileProfileRepository private constructor(
    private val apiClient: ApiClient,
    private val userProfileStoreRepository: UserProfileStoreRepository,
    private val isUserAuthenticatedRepository: IsUserAuthenticatedRepository
) : UserProfileRepository {

    companion object {
        private const val MAX_RETRY = 3
        /**
         * Created on the first call; later calls return this object and ignore the arguments they
         * pass.
         */
        private var instance: ApiUserProfileProfileRepository? = null
        /**
         * Both flags live in the companion and are volatile, so the polling loop sees writes made
         * by the IO coroutine.
         */
        @Volatile
        private var isLoaded = false
        @Volatile
        private var isFailed = false
        fun instance(
            apiClient: ApiClient,
            userProfileStoreRepository: UserProfileStoreRepository,
            isUserAuthenticatedRepository: IsUserAuthenticatedRepository
        ): ApiUserProfileProfileRepository {
            if (instance == null) {
                instance =
                    ApiUserProfileProfileRepository(
                        apiClient,
                        userProfileStoreRepository,
                        isUserAuthenticatedRepository
                    )
            }
            return instance!!
        }
    }

    /**
     * Null until a profile is loaded from the store or the API; the setters dereference it with
     * !!.
     */
    private var user: User? = null
    /**
     * Observers see these empty or false defaults until updateObservables posts real values.
     */
    private val firstNameLiveData: MutableLiveData<String> = MutableLiveData("")
    private val lastNameLiveData: MutableLiveData<String> = MutableLiveData("")
    private val certificateExpirationLiveData: MutableLiveData<String> = MutableLiveData("")
    private val isPicketLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val userTypeLiveData: MutableLiveData<UserType> = MutableLiveData(UserType.UNKNOWN)
    private val isEngagementManagementActiveLiveData: MutableLiveData<Boolean> =
        MutableLiveData(false)
    private val isEscalationActiveLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isContinuousGeolocationActiveLiveData: MutableLiveData<Boolean> =
        MutableLiveData(false)
    private val isContinuousGeolocationEditableLiveData: MutableLiveData<Boolean> =
        MutableLiveData(false)

    init {
        // A stored profile takes precedence, and no network request is made in that case.
        userProfileStoreRepository.get()?.let { it ->
            updateObservablesAndStoreUser(it)
        } ?: run {
            // An unauthenticated user with no stored profile keeps the defaults and leaves both
            // flags untouched.
            if (isUserAuthenticatedRepository.isAuthenticated()) {
                loadUserProfileFromAPI()
            }
        }
    }

    private fun loadUserProfileFromAPI() {
        // Exceptions from fetch are only printed here; the failure is signalled through isFailed
        // instead.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                fetch()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /* Waiting for loading */
        while (!isLoaded && !isFailed) {
            // Blocks the calling thread in 100 ms steps until fetch sets a flag; because the flags
            // are shared, a flag already set by an earlier load ends the wait at once.
            Thread.sleep(100)
        }
    }

    override suspend fun fetch() {
        try {
            /* Trying 3 times to reach the object */
            var response = apiClient.retrofit.create(ApiUser::class.java).getProfile()
            // The first request counts as attempt 1, so with MAX_RETRY = 3 an always failing
            // server gets three requests in total.
            var retryCount = 1
            // Only unsuccessful HTTP responses are retried; an exception thrown by a request skips
            // the loop and goes to the catch.
            while (!response.isSuccessful && retryCount < MAX_RETRY) {
                retryCount++
                response = apiClient.retrofit.create(ApiUser::class.java).getProfile()
            }
            if (response.isSuccessful) {
                // A successful response with an empty body is treated the same as a failed
                // request.
                val dto = response.body()
                dto?.let {
                    updateObservablesAndStoreUser(it.toUser())
                } ?: run {
                    /* User not retrived */
                    markAsFailed()
                }
            } else {
                /* User not retrived */
                markAsFailed()
            }
        } catch (e: Exception) {
            /* User not retrived */
            if (user == null) {
                // Reached only when no user is cached; with a cached user the exception is
                // swallowed and the flags stay as they were.
                markAsFailed()
                throw Exception()
            }
        }
    }

    override suspend fun setIsPicket(value: Boolean) {
        // Captured before the optimistic post so the catch block can restore it.
        val oldValue = this.isPicketLiveData.value
        try {
            // postValue delivers on the main thread later, so observers may briefly see the new
            // value even if the request then fails.
            this.isPicketLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val body = UserPicketEnabledPatchOperations(value).operations
            val response = apiUser.changePicket(body)
            if (response.isSuccessful) {
                // If no profile is loaded, this !! throws, which lands in the catch and rolls the
                // value back.
                user!!.isPicket = value
                storeUser(user!!)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            this.isPicketLiveData.postValue(oldValue)
            // Callers receive a bare Exception; the original cause is not attached.
            throw Exception()
        }
    }

    override suspend fun setEngagementManagement(value: Boolean) {
        // Same optimistic update and rollback pattern as setIsPicket.
        val oldValue = this.isEngagementManagementActiveLiveData.value
        try {
            this.isEngagementManagementActiveLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val body = UserEngagementManagementEnabledPatchOperations(value).operations
            val response = apiUser.changeEngagementManagementActivation(body)
            if (response.isSuccessful) {
                user!!.hasEngagementManagementActive = value
                storeUser(user!!)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            this.isEngagementManagementActiveLiveData.postValue(oldValue)
            throw Exception()
        }
    }

    override suspend fun setEscalation(value: Boolean) {
        // Same optimistic update and rollback pattern as setIsPicket.
        val oldValue = this.isEscalationActiveLiveData.value
        try {
            this.isEscalationActiveLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val body = UserNotificationEscalationEnabledPatchOperations(value).operations
            val response = apiUser.changeNotificationEscalation(body)
            if (response.isSuccessful) {
                user!!.hasEscalationActive = value
                storeUser(user!!)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            this.isEscalationActiveLiveData.postValue(oldValue)
            throw Exception()
        }
    }

    override suspend fun setIsContinuousGeolocationActive(value: Boolean) {
        // The old value comes from the cached user, not the LiveData, so a rollback restores the
        // last confirmed state, or false when no user is loaded.
        val oldValue = this.isContinuousGeolocationActive()
        try {
            this.isContinuousGeolocationActiveLiveData.postValue(value)
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val body = UserContinuousGeolocationActivePatchOperations(value).operations
            val response = apiUser.changeContinuousGeolocation(body)
            if (response.isSuccessful) {
                user!!.geolocation.continuous.active = value
                storeUser(user!!)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            this.isContinuousGeolocationActiveLiveData.postValue(oldValue)
            throw Exception()
        }
    }

    /**
     * updateObservables marks the profile loaded before it is saved, so a thread waiting in
     * loadUserProfileFromAPI can resume before the save finishes.
     */
    private fun updateObservablesAndStoreUser(user: User) {
        updateObservables(user)
        storeUser(user)
    }

    private fun storeUser(user: User) {
        userProfileStoreRepository.save(user)
    }

    /**
     * Replaces the cached user as well as the observable fields, so the getters below reflect the
     * new profile at once.
     */
    private fun updateObservables(user: User) {
        this.user = user
        this.firstNameLiveData.postValue(user.firstName)
        this.lastNameLiveData.postValue(user.lastName)
        this.certificateExpirationLiveData.postValue(user.certificateExpirationDate)
        this.isPicketLiveData.postValue(user.isPicket)
        this.userTypeLiveData.postValue(user.type)
        this.isEngagementManagementActiveLiveData.postValue(user.hasEngagementManagementActive)
        this.isEscalationActiveLiveData.postValue(user.hasEscalationActive)
        this.isContinuousGeolocationActiveLiveData.postValue(user.geolocation.continuous.active)
        // The editable flag is only ever posted from here; no setter changes it.
        this.isContinuousGeolocationEditableLiveData.postValue(user.geolocation.continuous.editable)
        // Ends the polling loop in loadUserProfileFromAPI.
        markAsLoaded()
    }

    private fun markAsLoaded() {
        isLoaded = true
        isFailed = false
    }

    /**
     * Also ends the polling loop, leaving the observables at their defaults.
     */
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

    /**
     * Unlike the other accessors, this exposes the MutableLiveData type, so callers can post
     * values without going through setEngagementManagement.
     */
    override fun isEngagementManagementActiveLiveData(): MutableLiveData<Boolean> {
        return isEngagementManagementActiveLiveData
    }

    override fun isEscalationActiveLiveData(): LiveData<Boolean> {
        return isEscalationActiveLiveData
    }

    /**
     * These getters read the cached user rather than the LiveData, so they give the defaults below
     * until a profile is loaded.
     */
    override fun isContinuousGeolocationEnabled(): Boolean {
        return this.user?.geolocation?.continuous?.enabled ?: false
    }

    override fun isContinuousGeolocationActive(): Boolean {
        return this.user?.geolocation?.continuous?.active ?: false
    }

    override fun isContinuousGeolocationEditable(): Boolean {
        return this.user?.geolocation?.continuous?.editable ?: false
    }

    override fun continuousGeolocationType(): ContinuousGeolocationType {
        // With no loaded profile the type defaults to NOT_PRECISE.
        return this.user?.geolocation?.continuous?.type ?: ContinuousGeolocationType.NOT_PRECISE
    }

    override fun continuousGeolocationDistanceInMetersForUpdates(): Int {
        // With no loaded profile the update distance defaults to 150 meters.
        return this.user?.geolocation?.continuous?.distanceInMetersForUpdates ?: 150
    }

    override fun isContinuousGeolocationActiveLiveData(): LiveData<Boolean> {
        return isContinuousGeolocationActiveLiveData
    }

    override fun isContinuousGeolocationEditableLiveData(): LiveData<Boolean> {
        return isContinuousGeolocationEditableLiveData
    }
}
