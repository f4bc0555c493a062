/*
 * Holds a list of patch steps that all share one value type.
 */
package ch.callador.api.api.patch

interface PatchOperations<T> {
    val operations: List<PatchOperation<T>>
}
