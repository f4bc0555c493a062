/*
 * Carries the options a credits screen opens with: orientation, background color, and the customer
 * and app names. It is Serializable and immutable, so it can travel as a single Intent extra. Its
 * enum field serialises by constant name.
 */
package com.callador.appcenter.type;

import com.callador.dostools.type.EnumOrientation;

import java.io.Serializable;

/**
 * Extras of CreditsActivity. backgroundColor is "" or a color Color.parseColor reads.
 */
public class TypeCreditsParams implements Serializable
{
    private final EnumOrientation orientation;
    private final String backgroundColor;
    private final String customerName;
    private final String appName;

    public TypeCreditsParams(EnumOrientation orientation, String backgroundColor, String customerName, String appName)
    {
        this.orientation = orientation;
        this.backgroundColor = backgroundColor;
        this.customerName = customerName;
        this.appName = appName;
    }

    public EnumOrientation getOrientation() { return orientation; }

    public String getBackgroundColor() { return backgroundColor; }

    public String getCustomerName() { return customerName; }

    public String getAppName() { return appName; }
}
