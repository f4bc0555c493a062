package com.callador.momentum.generic.custom_views.swipe_delete

interface DeletableAdapter {
    val foregroundViewId: Int

    fun isDeletable(position: Int): Boolean

    fun onItemSwiped(position: Int)
}
