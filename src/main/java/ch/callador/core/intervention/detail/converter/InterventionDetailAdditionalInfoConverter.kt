/*
 * Builds the additional-info display model by pairing each entry of this detail's additionalInfo
 * with the origin entry at the same index, matching by position, not by key.
 */
package ch.callador.core.intervention.detail.converter

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.display_model.AdditionalInfo
import ch.callador.core.intervention.detail.display_model.InterventionDetailAdditionalInfoDisplayModel
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionDetail

fun InterventionDetail.toInterventionAdditionalInfoDisplayModel(
    originAdditionalInfoList: List<InterventionAdditionalInfo>?
): InterventionDetailAdditionalInfoDisplayModel {

    val additionalInfoList = mutableListOf<AdditionalInfo>()

    // If additionalInfo is null, no entries are added and the model holds an empty list, not null.
    this.additionalInfo?.let {
        it.indices.forEach { index ->
            val oldInfo: String = originAdditionalInfoList?.let { originList ->
                if (index in originList.indices) {
                    originList[index].value
                } else {
                    ""
                }
            } ?: ""

            // The first element is the current value and the second is the origin value.
            val value = StringPair(
                it[index].value,
                oldInfo
            )
            additionalInfoList.add(
                AdditionalInfo(
                    key = it[index].key,
                    value = value
                )
            )
        }
    }

    return InterventionDetailAdditionalInfoDisplayModel(
        info = additionalInfoList
    )
}
