/*
 * Lets a listener hear the key of each item reported as shown.
 */
package com.callador.momentum.intervention.detail.additional_info

interface BindItemCallback {
    fun itemShowed(key: String)
}
