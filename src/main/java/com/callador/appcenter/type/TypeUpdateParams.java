/*
 * Carries what the update dialogs need as one Serializable, immutable value.
 */
package com.callador.appcenter.type;

import com.callador.dostools.type.EnumOrientation;

import java.io.Serializable;

/**
 * Extras of the update dialogs: orientation, the logo drawable id and the version to update to.
 */
public class TypeUpdateParams implements Serializable
{
    private final EnumOrientation orientation;
    private final int logoIdResource;
    /**
     * Serialising this object also serialises the nested version info, which works because
     * TypeDeviceVersionInfo is itself Serializable.
     */
    private final TypeDeviceVersionInfo deviceVersionInfo;

    public TypeUpdateParams(EnumOrientation orientation, int logoIdResource, TypeDeviceVersionInfo deviceVersionInfo)
    {
        this.orientation = orientation;
        this.logoIdResource = logoIdResource;
        this.deviceVersionInfo = deviceVersionInfo;
    }

    public EnumOrientation getOrientation() { return orientation; }

    public int getLogoIdResource() { return logoIdResource; }

    public TypeDeviceVersionInfo getDeviceVersionInfo() { return deviceVersionInfo; }
}
