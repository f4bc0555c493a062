/*
 * Data-binding adapter that sets a LinearLayout's weightSum from two flags: a base login weight
 * from resources, plus the header image weight and the header buttons weight only when their flags
 * are true.
 */
package com.callador.momentum.legacy.binding

import android.content.res.Resources
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.callador.momentum.R

class BindingWeight {
    companion object {
        /**
         * Both attributes must be bound on the same view for this adapter to run, since requireAll
         * defaults to true.
         */
        @BindingAdapter("isHeaderImageVisible", "isHeaderButtonsVisible")
        @JvmStatic
        fun setWeightSum(linearLayout: LinearLayout, isHeaderImageVisible: Boolean, isHeaderButtonsVisible: Boolean) {
            val resources = linearLayout.resources
            linearLayout.weightSum = calculateWeightSum(resources, isHeaderImageVisible, isHeaderButtonsVisible)
        }

        /**
         * With both flags false the result is just the login weight, and with both true it is
         * login plus image plus buttons.
         */
        private fun calculateWeightSum(resources: Resources, isHeaderImageVisible: Boolean, isHeaderButtonsVisible: Boolean): Float {
            var sum = getFloatResource(resources, R.dimen.home_login_weight)
            if (isHeaderImageVisible) {
                sum += getFloatResource(resources, R.dimen.home_header_image_weight)
            }
            if (isHeaderButtonsVisible) {
                sum += getFloatResource(resources, R.dimen.home_header_buttons_weight)
            }
            return sum
        }

        private fun getFloatResource(resources: Resources, resourceId: Int): Float {
            val outValue = TypedValue()
            // TypedValue.float reads the raw data as a float, so each of these resources must be
            // stored as a float value for the sum to be meaningful.
            resources.getValue(resourceId, outValue, true)
            return outValue.float
        }
    }
}
