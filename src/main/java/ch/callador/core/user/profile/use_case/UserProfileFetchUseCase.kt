package ch.callador.core.user.profile.use_case

/**
 * Suspends, so call it from a coroutine. It may do nothing when signed out.
 */
interface UserProfileFetchUseCase {
    suspend fun fetch()
}
