package com.callador.momentum.generic.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneUtils {
    fun dial(context: Context, phoneNumber: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
