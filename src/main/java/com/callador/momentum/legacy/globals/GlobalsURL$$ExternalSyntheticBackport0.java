/*
 * Empty final class with no fields or methods, so nothing in it runs.
 */
package com.callador.momentum.legacy.globals;

public final class GlobalsURL$$ExternalSyntheticBackport0 {}
