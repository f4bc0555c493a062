/*
 * One JSON Patch step: the operation name, the target path and a typed value.
 */
package ch.callador.api.api.patch

data class PatchOperation<T>(val op: String, val path: String, val value: T)
