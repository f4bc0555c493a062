/*
 * Sends background location fixes to the server. Each location becomes a GPS update URL built from
 * the stored login data, and a tracking task fetches that URL. The task reports back through
 * resultCallback, which turns the outcome into a sent or error call on the supplied callback.
 * Every location starts a separate task, and nothing here queues or merges them.
 */
package com.callador.momentum.legacy.national.location.sender

import android.content.Context
import android.location.Location
import android.util.Log

import ch.callador.core.background_location.sender.LocationSender

import com.callador.momentum.legacy.networking.PTaskTracking
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.networking.task.DosCompleteListener

class NationalLocationSender(
	private val context: Context,
	private val callback: LocationSender.Callback) : LocationSender, DosCompleteListener {

	override fun sendLocationToServer(location: Location) {
		val loginData = PolUtils.getLoginData(context)
		val gpsUpdateUrl = PolUtils.getGpsUpdateUrl(context, loginData, location)
		// This sender is passed as the completion listener, together with the GPS update code that
		// the task hands back in resultCallback.
		PTaskTracking(context, this,
			TYPE_TASK_TRACKING_GPS_UPDATE).execute(gpsUpdateUrl)
	}

	override fun resultCallback(success: Boolean, code: Int, response: String?) {
		// Results tagged with any other code are ignored and trigger neither callback method.
		if (code == TYPE_TASK_TRACKING_GPS_UPDATE) {
			Log.d(TAG, response)
			if (success) {
				callback.onLocationSent()
			} else {
				callback.onLocationError()
			}
		}
	}

	companion object {
		private const val TAG = "GEOLOCATION"

		// Task code identifying the GPS update request
		private const val TYPE_TASK_TRACKING_GPS_UPDATE = 3000
	}

}
