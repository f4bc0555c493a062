package com.callador.momentum.generic.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsLogger : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        FirebaseCrashlytics.getInstance().log(if (tag == null) message else "$tag: $message")
        t?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
