/*
 * Describes the newest app version the server reports, with its update message and URL, and
 * whether updating is forced. Every field is final and set once in the constructor. Being
 * Serializable, it can ride in an Intent extra on its own or inside TypeUpdateParams.
 */
package com.callador.appcenter.type;

import java.io.Serializable;

/**
 * The latest app version: its name, the update message and URL, and whether updating is forced.
 */
public class TypeDeviceVersionInfo implements Serializable
{
    private final String lastVersion;
    private final String updateMessage;
    private final String updateUrl;
    private final boolean forceUpdate;

    public TypeDeviceVersionInfo(String lastVersion, String updateMessage, String updateUrl, boolean forceUpdate)
    {
        this.lastVersion = lastVersion;
        this.updateMessage = updateMessage;
        this.updateUrl = updateUrl;
        this.forceUpdate = forceUpdate;
    }

    public String getLastVersion() { return lastVersion; }

    public String getUpdateMessage() { return updateMessage; }

    public String getUpdateUrl() { return updateUrl; }

    public boolean isForceUpdate() { return forceUpdate; }
}
