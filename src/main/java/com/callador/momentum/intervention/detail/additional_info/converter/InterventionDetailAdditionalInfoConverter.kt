/*
 * Builds the additional-info display model for an intervention detail by pairing each of its own
 * additional-info entries with the value stored under the same key in a second, origin list.
 */
package com.callador.momentum.intervention.detail.additional_info.converter

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionDetail

import com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo
import com.callador.momentum.intervention.detail.additional_info.display_model.InterventionDetailAdditionalInfoDisplayModel

fun InterventionDetail.toInterventionAdditionalInfoDisplayModel(
    originAdditionalInfoList: List<InterventionAdditionalInfo>?
): InterventionDetailAdditionalInfoDisplayModel{

    val infoList: ArrayList<AdditionalInfo> = ArrayList()

    // With duplicate keys in the origin list, associate keeps the last value; a null origin list
    // leaves every paired origin value null.
    val hashMapInfo = originAdditionalInfoList?.associate {
        it.key to it.value
    }

    // A null or empty list still yields a model holding an empty, non-null list.
    this.additionalInfo?.let { info ->
        if(info.isNotEmpty()){
            info.indices.forEach { ind ->
                val originValue = hashMapInfo?.get(info[ind].key)
                infoList.add(
                    AdditionalInfo(
                        info[ind].key,
                        StringPair(info[ind].value, originValue)
                    )
                )
            }
        }
    }

    return InterventionDetailAdditionalInfoDisplayModel(info = infoList)
}
