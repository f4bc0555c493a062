package com.callador.momentum.generic.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserUtils {
    fun open(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
