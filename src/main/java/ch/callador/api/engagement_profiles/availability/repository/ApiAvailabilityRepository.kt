/*
 * Loads one engagement profile's availability from the REST API through Retrofit and exposes it as
 * five LiveData streams of StateData: availability type, week days, calendar periods, time slots
 * and days off. fetch marks all five as loading and makes one GET call, then hands the response to
 * one publish method per stream; each fills its in-memory cache and posts either success or its
 * own error. Mutations call the server and keep the caches in step: on failure they re-post the
 * cached value or roll the cache back, then throw. The caches are lateinit, so any mutation that
 * reads a cache must follow a fetch that assigned it. Every server call builds a fresh Retrofit
 * service with the authorizing interceptor.
 */
package ch.callador.api.engagement_profiles.availability.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.ApiClient
import ch.callador.api.ApiInterceptor
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiAvailability
import ch.callador.api.engagement_profiles.availability.model.AvailabilityResponseDto
import ch.callador.api.engagement_profiles.availability.model.TimeFrameDto
import ch.callador.api.engagement_profiles.availability.patch.AvailabilityTypePatchOperations
import ch.callador.api.engagement_profiles.availability.patch.DaysWeekPatchOperations
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.availability.repository.AvailabilityRepository
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Bound to one engagement profile through engagementProfileUuid, which is sent with every request
 * this instance makes.
 */
class ApiAvailabilityRepository(
    private val authorizationRepository: AuthorizationRepository,
    private val engagementProfileUuid: String
) : AvailabilityRepository {

    /**
     * Backing streams for the five getters below; the getters return them typed as LiveData, so
     * only this class can post to them.
     */
    private val _availabilityTypeLiveData: MutableLiveData<StateData<AvailabilityType>> =
        MutableLiveData<StateData<AvailabilityType>>()
    private val _daysWeekLiveData: MutableLiveData<StateData<List<DaysWeek>>> =
        MutableLiveData<StateData<List<DaysWeek>>>()
    private val _calendarPeriodsLiveData: MutableLiveData<StateData<List<TimeFrame>>> =
        MutableLiveData<StateData<List<TimeFrame>>>()
    private val _timeSlotsLiveData: MutableLiveData<StateData<List<TimeFrame>>> =
        MutableLiveData<StateData<List<TimeFrame>>>()
    private val _daysOffLiveData: MutableLiveData<StateData<List<TimeFrame>>> =
        MutableLiveData<StateData<List<TimeFrame>>>()

    override fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>> =
        _availabilityTypeLiveData

    override fun daysWeekLiveData(): LiveData<StateData<List<DaysWeek>>> = _daysWeekLiveData

    override fun calendarPeriodsLiveData(): LiveData<StateData<List<TimeFrame>>> =
        _calendarPeriodsLiveData

    override fun timeSlotsLiveData(): LiveData<StateData<List<TimeFrame>>> = _timeSlotsLiveData

    override fun daysOffLiveData(): LiveData<StateData<List<TimeFrame>>> = _daysOffLiveData

    /**
     * Posts loading on all five streams before the request, so observers see loading even when the
     * call fails straight away.
     */
    override suspend fun fetch() {
        _availabilityTypeLiveData.postLoadingState()
        _daysWeekLiveData.postLoadingState()
        _calendarPeriodsLiveData.postLoadingState()
        _timeSlotsLiveData.postLoadingState()
        _daysOffLiveData.postLoadingState()
        try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)
            // A single GET returns all five parts of the availability, which are then split across
            // the streams.
            val response = service.getAvailability(engagementProfileUuid)
            if (response.isSuccessful) {
                // Each publish method catches its own exceptions, so a bad field fails only its
                // own stream and the others can still succeed.
                publishAvailabilityType(response)
                publishDaysWeek(response)
                publishCalendarPeriods(response)
                publishTimeSlots(response)
                publishDaysOff(response)
            } else {
                // A non-2xx reply posts the same Throwable to all five streams; its message is
                // null when there is no error body.
                publishError(Throwable(response.errorBody()?.toString()))
            }
        } catch (e: Exception) {
            // Catches failures while building the service or making the call, including network
            // errors, and reports them on all five streams.
            publishError(e)
        }
    }

    /**
     * Re-fetches the whole availability but publishes and caches only the type; the other streams
     * and caches are left as they were.
     */
    override suspend fun fetchAvailabilityType() {
        _availabilityTypeLiveData.postLoadingState()
        try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)
            val rep = service.getAvailability(engagementProfileUuid)
            if (rep.isSuccessful) {
                publishAvailabilityType(rep)
            } else {
                _availabilityTypeLiveData.postErrorState(Throwable(rep.errorBody()?.toString()))
            }
        } catch (e: Exception) {
            _availabilityTypeLiveData.postErrorState(e)
        }
    }

    /**
     * The server is changed first and the cache only after it succeeds. The plain Exception thrown
     * on failure carries no message, so callers must catch it.
     */
    override suspend fun setAvailabilityType(availabilityType: AvailabilityType) {
        if (this.changeAvailabilityTypeServer(availabilityType)) {
            availabilityTypeCache = availabilityType
            _availabilityTypeLiveData.postSuccessState(availabilityType)
        } else {
            // Re-publish the previous value so observers revert, then signal the failure
            _availabilityTypeLiveData.postSuccessState(availabilityTypeCache)
            throw Exception()
        }
    }

    /**
     * Returns false both for a non-2xx reply and for any exception, so callers cannot tell a
     * network error from a rejected change.
     */
    private suspend fun changeAvailabilityTypeServer(
        availabilityType: AvailabilityType
    ): Boolean {
        return try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)

            // The type is turned into patch operations, and only their operations list is sent.
            val patch = AvailabilityTypePatchOperations(availabilityType)

            val rep = service.changeAvailabilityType(engagementProfileUuid, patch.operations)

            rep.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    private fun publishAvailabilityType(availabilityRep: Response<AvailabilityResponseDto>) {
        try {
            val availability = availabilityRep.body()
            // The text must match a constant name exactly, case included; a missing body or type
            // turns into the text "null" here, and a failed lookup is caught below as an error for
            // this stream only.
            val availabilityType = AvailabilityType.valueOf(availability?.type.toString())
            availabilityTypeCache = availabilityType
            _availabilityTypeLiveData.postSuccessState(availabilityTypeCache)
        } catch (e: Exception) {
            _availabilityTypeLiveData.postErrorState(e)
        }
    }

    private fun publishDaysWeek(availabilityRep: Response<AvailabilityResponseDto>) {
        try {
            val availability = availabilityRep.body()
            // A single unknown day name makes valueOf throw and fails the whole list; a missing
            // daysWeek field publishes an empty list. The list is mutable because enableWeekDay
            // and disableWeekDay edit it in place.
            daysWeekCache =
                availability?.daysWeek?.map { DaysWeek.valueOf(it) }?.toMutableList()
                    ?: mutableListOf()
            _daysWeekLiveData.postSuccessState(daysWeekCache)
        } catch (e: Exception) {
            _daysWeekLiveData.postErrorState(e)
        }
    }

    private fun publishCalendarPeriods(availabilityRep: Response<AvailabilityResponseDto>) {
        try {
            val availability = availabilityRep.body()
            // A missing list becomes empty, so an absent field is published as an empty success,
            // not as an error.
            val calendarPeriodsDto = availability?.calendarPeriods ?: mutableListOf()
            // Throws if any entry's dates cannot be read, and the catch below turns that into an
            // error for this stream.
            calendarPeriodsCache = decodeTimeFramesFromDto(calendarPeriodsDto)
            _calendarPeriodsLiveData.postSuccessState(calendarPeriodsCache)
        } catch (e: Exception) {
            _calendarPeriodsLiveData.postErrorState(e)
        }
    }

    private fun publishTimeSlots(availabilityRep: Response<AvailabilityResponseDto>) {
        try {
            val availability = availabilityRep.body()
            val timeSlotsDto = availability?.timeSlots ?: mutableListOf()
            timeSlotsCache = decodeTimeFramesFromDto(timeSlotsDto)
            _timeSlotsLiveData.postSuccessState(timeSlotsCache)
        } catch (e: Exception) {
            _timeSlotsLiveData.postErrorState(e)
        }
    }

    private fun publishDaysOff(availabilityRep: Response<AvailabilityResponseDto>) {
        try {
            val availability = availabilityRep.body()
            val daysOffDto = availability?.daysOff ?: mutableListOf()
            daysOffCache = decodeTimeFramesFromDto(daysOffDto)
            _daysOffLiveData.postSuccessState(daysOffCache)
        } catch (e: Exception) {
            _daysOffLiveData.postErrorState(e)
        }
    }

    /**
     * Fans one failure out to every stream, so no observer is left in the loading state after
     * fetch fails.
     */
    private fun publishError(throwable: Throwable) {
        _availabilityTypeLiveData.postErrorState(throwable)
        _daysWeekLiveData.postErrorState(throwable)
        _calendarPeriodsLiveData.postErrorState(throwable)
        _timeSlotsLiveData.postErrorState(throwable)
        _daysOffLiveData.postErrorState(throwable)
    }

    /**
     * A new formatter is built on each call, so no formatter state is shared between calls.
     * SimpleDateFormat is lenient by default, so an out-of-range field rolls over: an hour of 25
     * becomes 01:00 on the next day.
     */
    private fun decodeTimeFramesFromDto(timeFrameDtos: List<TimeFrameDto>): MutableList<TimeFrame> {
        val formatter =
            SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault())
        // The pattern has no zone part, so every text is read as UTC rather than in the device's
        // zone.
        formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
        return timeFrameDtos
            .map { dto ->
                val from = formatter.parse(dto.from)
                val to = formatter.parse(dto.to)
                if (from != null && to != null) {
                    TimeFrame(dto.id, from, to)
                } else throw Exception("Error mapping TimeFrame: $dto")
            }
            .toMutableList()
    }

    /**
     * Server first, then the cache: remove matches by equals, so the given frame must equal the
     * cached entry, and if none matches the list is re-posted unchanged.
     */
    override suspend fun deleteCalendarPeriod(timeFrame: TimeFrame) {
        if (deleteCalendarPeriodServer(timeFrame)) {
            calendarPeriodsCache.remove(timeFrame)
            _calendarPeriodsLiveData.postSuccessState(calendarPeriodsCache)
        } else {
            // Re-posts the unchanged list so observers redraw the period that is still there, then
            // throws.
            _calendarPeriodsLiveData.postSuccessState(calendarPeriodsCache)
            throw Exception()
        }
    }

    private suspend fun deleteCalendarPeriodServer(timeFrame: TimeFrame): Boolean {
        return try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)
            // A frame without an id makes !! throw NullPointerException inside the try, so it ends
            // as false and the caller reports a failure.
            val rep = service.deleteCalendarPeriod(engagementProfileUuid, timeFrame.id!!)

            rep.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same server-first flow as deleteCalendarPeriod, applied to the time-slot cache and stream.
     */
    override suspend fun deleteTimeSlot(timeFrame: TimeFrame) {
        if (deleteTimeSlotServer(timeFrame)) {
            timeSlotsCache.remove(timeFrame)
            _timeSlotsLiveData.postSuccessState(timeSlotsCache)
        } else {
            _timeSlotsLiveData.postSuccessState(timeSlotsCache)
            throw Exception()
        }
    }

    private suspend fun deleteTimeSlotServer(timeFrame: TimeFrame): Boolean {
        return try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)
            // As with calendar periods, a frame with a null id is reported as a failed delete.
            val rep = service.deleteTimeSlot(engagementProfileUuid, timeFrame.id!!)

            rep.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same server-first flow as deleteCalendarPeriod, applied to the days-off cache and stream.
     */
    override suspend fun deleteDayOff(timeFrame: TimeFrame) {
        if (deleteDayOffServer(timeFrame)) {
            daysOffCache.remove(timeFrame)
            _daysOffLiveData.postSuccessState(daysOffCache)
        } else {
            _daysOffLiveData.postSuccessState(daysOffCache)
            throw Exception()
        }
    }

    private suspend fun deleteDayOffServer(timeFrame: TimeFrame): Boolean {
        return try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)
            // As with calendar periods, a frame with a null id is reported as a failed delete.
            val rep = service.deleteDayOff(engagementProfileUuid, timeFrame.id!!)

            rep.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The cache is edited before the request because the patch carries the whole list, not just
     * this day. add appends even if the day is already present, and nothing is posted on failure.
     */
    override suspend fun enableWeekDay(daysWeek: DaysWeek) {
        daysWeekCache.add(daysWeek)
        if (changeDaysWeekServer(daysWeekCache)) {
            _daysWeekLiveData.postSuccessState(daysWeekCache)
        } else {
            // Roll back the optimistic change to the cache
            daysWeekCache.remove(daysWeek)
            throw Exception()
        }
    }

    /**
     * remove drops only the first matching entry. The rollback appends the day at the end, so
     * after a failure the list can be in a different order than before.
     */
    override suspend fun disableWeekDay(daysWeek: DaysWeek) {
        daysWeekCache.remove(daysWeek)
        if (changeDaysWeekServer(daysWeekCache)) {
            _daysWeekLiveData.postSuccessState(daysWeekCache)
        } else {
            // Roll back the optimistic change to the cache
            daysWeekCache.add(daysWeek)
            throw Exception()
        }
    }

    /**
     * Sends the full list as a replacement for the profile's week days, built into patch
     * operations.
     */
    private suspend fun changeDaysWeekServer(
        daysWeek: List<DaysWeek>
    ): Boolean {
        return try {
            val service = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiAvailability::class.java)

            val patch = DaysWeekPatchOperations(daysWeek)

            val rep = service.changeWeekDays(engagementProfileUuid, patch.operations)

            rep.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Matches timestamps such as "yyyy-MM-ddTHH:mm:ss" with no fraction or zone; TIME_ZONE
         * supplies the zone.
         */
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        private const val TIME_ZONE: String = "UTC"
    }

    /**
     * Each instance keeps its own caches, for its own engagement profile. Being lateinit, reading
     * one before a fetch has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var availabilityTypeCache: AvailabilityType
    private lateinit var daysWeekCache: MutableList<DaysWeek>
    private lateinit var calendarPeriodsCache: MutableList<TimeFrame>
    private lateinit var timeSlotsCache: MutableList<TimeFrame>
    private lateinit var daysOffCache: MutableList<TimeFrame>
}
