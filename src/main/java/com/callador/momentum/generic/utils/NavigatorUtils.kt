package com.callador.momentum.generic.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object NavigatorUtils {
    fun navigate(context: Context, latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
