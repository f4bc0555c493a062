package com.callador.momentum.generic.navigation

import android.os.Bundle
import com.callador.momentum.generic.enums.ArgumentsKeys

abstract class BaseRouter {
    protected fun bundleWithBackEnabled(): Bundle = bundleWithBackEnabledAnd(null)

    protected fun bundleWithBackEnabledAnd(bundle: Bundle?): Bundle =
        Bundle(bundle ?: Bundle()).apply { putBoolean(ArgumentsKeys.IS_BACK_ENABLED.key, true) }
}
