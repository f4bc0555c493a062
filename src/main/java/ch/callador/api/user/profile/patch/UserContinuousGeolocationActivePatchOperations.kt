/*
 * Builds a one-element patch list whose replace operation sets /geolocation/continuous/active to
 * the given Boolean.
 */
package ch.callador.api.user.profile.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserContinuousGeolocationActivePatchOperations(value: Boolean) : PatchOperations<Boolean> {
    override val operations: List<PatchOperation<Boolean>> = listOf(PatchOperation(
            op = "replace",
            path = "/geolocation/continuous/active",
            value = value
    ))
}
