/*
 * A bare Error subclass with no message, told apart only by type.
 */
package com.callador.momentum.intervention.detail.container.errors

class ResourceRequestFailed : Error()
