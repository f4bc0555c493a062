/*
 * Declares an empty public class with no fields or methods.
 */
package com.callador.ticinocuore;

public class DataBindingTriggerClass {}
