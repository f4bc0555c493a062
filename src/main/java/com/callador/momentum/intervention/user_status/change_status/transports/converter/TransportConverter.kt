/*
 * Converts core Transport models into display models that carry a localized label and an icon,
 * both resolved from the given Context. FOOT and BIKE each have their own string and drawable; any
 * other type falls back to the car label and icon.
 */
package com.callador.momentum.intervention.user_status.change_status.transports.converter

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ch.callador.core.intervention.transports.enums.TransportType
import ch.callador.core.intervention.transports.model.Transport

import com.callador.momentum.R
import com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel

/**
 * Keeps the input order, producing one display model per transport.
 */
fun List<Transport>.toDisplayModel(context: Context): List<TransportDisplayModel> = map {
    it.toDisplayModel(context)
}

fun Transport.toDisplayModel(context: Context) = TransportDisplayModel(
    type = type,
    name = getNameByType(context, type),
    icon = getIconByType(context, type)
)

private fun getNameByType(context: Context, transportType: TransportType): String = when (transportType) {
    TransportType.FOOT -> context.getString(R.string.transport_by_foot)
    TransportType.BIKE -> context.getString(R.string.transport_by_bike)
    else -> context.getString(R.string.transport_by_car)
}

private fun getIconByType(context: Context, transportType: TransportType): Drawable = when (transportType) {
    // Each call loads a drawable from resources, and the non-null assertion throws if it cannot be
    // loaded.
    TransportType.FOOT -> AppCompatResources.getDrawable(context, R.drawable.ic_transport_foot)!!
    TransportType.BIKE -> AppCompatResources.getDrawable(context, R.drawable.ic_transport_bike)!!
    else -> AppCompatResources.getDrawable(context, R.drawable.ic_transport_car)!!
}
