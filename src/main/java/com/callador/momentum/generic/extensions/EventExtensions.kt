/*
 * Observes LiveData of error events for a lifecycle owner and shows at most one dialog per
 * callback. Each observer calls getIfNotHandled, and a null result shows nothing. The first
 * observer shows the error's message when there is one and otherwise a generic alert, and the
 * second always uses the generic alert.
 */
package com.callador.momentum.generic.extensions

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.callador.core.generic.event.Event
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog

fun LiveData<Event<Error>>.observeToShowErrorAlert(context: Context, viewLifecycleOwner: LifecycleOwner){
    observe(
        viewLifecycleOwner,
        Observer { event ->
            event.getIfNotHandled()?.let { error ->
                error.message?.let { errorMessage ->
                    ErrorAlertDialog.show(context, errorMessage)
                }?: GenericErrorAlertDialog.show(context)
            }
        }
    )
}

fun LiveData<Event<Error>>.observeToShowGenericErrorAlert(context: Context, viewLifecycleOwner: LifecycleOwner){
    observe(
        viewLifecycleOwner,
        Observer { event ->
            if (event.getIfNotHandled() != null) {
                GenericErrorAlertDialog.show(context)
            }
        }
    )
}
