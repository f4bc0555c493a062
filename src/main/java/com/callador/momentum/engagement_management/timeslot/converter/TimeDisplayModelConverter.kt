/*
 * Formats a Time as zero-padded HH:mm; hour 9, minute 5 gives 09:05.
 */
package com.callador.momentum.engagement_management.timeslot.converter

import ch.callador.core.engagement_management.timeframe.model.Time

fun Time.toTimeString(): String =
    this.hour.toString().padStart(2, '0') + ':' + this.minute.toString().padStart(2, '0')
