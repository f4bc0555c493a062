// Stand-in for Firebase Crashlytics: keeps logs and recorded exceptions in memory, sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    fun log(message: String) { logs.add(message) }

    fun recordException(throwable: Throwable) { exceptions.add(throwable) }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance() = instance
    }
}
