package com.callador.momentum.intervention.user_status.change_status.multiple_status.enums

/**
 * Events sent by the multiple status selection
 */
enum class MultipleStatusEvents {
    /**
     * When a status has been changed
     */
    STATUS_CHANGED,

     /**
     * Selection has been completed
     */
    SELECTION_COMPLETED
}
