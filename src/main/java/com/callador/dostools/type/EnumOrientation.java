/*
 * Names the two screen orientations that the credits and update parameters carry.
 */
package com.callador.dostools.type;

public enum EnumOrientation
{
    PORTRAIT,
    LANDSCAPE
}
