/*
 * Immutable pair of a key and its StringPair value, compared by both.
 */
package com.callador.momentum.intervention.detail.additional_info.display_model

import ch.callador.core.generic.data_class.StringPair

data class AdditionalInfo(val key: String, val value: StringPair)
