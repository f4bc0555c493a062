/*
 * Parcelable holder for the outcome of an emergency search: two JSON strings, a count and an
 * optional error message, carried between processes through writeToParcel and CREATOR.
 * writeToParcel and the private Parcel constructor mirror each other, so a field added to one must
 * go in the same position in the other.
 */
package com.callador.momentum.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Field order on the parcel: json, jsonRecords, count, errorMessage. */
public class EmergencySearchResult implements Parcelable {
    private String json = "";
    private String jsonRecords = "";
    /**
     * A result built with the no-argument constructor keeps count at -1 and both JSON strings
     * empty. errorMessage stays null until setErrorMessage is called.
     */
    private int count = -1;
    private String errorMessage;

    public EmergencySearchResult() {
    }

    public EmergencySearchResult(String json, String jsonRecords, int count) {
        this.json = json;
        this.jsonRecords = jsonRecords;
        this.count = count;
    }

    private EmergencySearchResult(Parcel in) {
        json = in.readString();
        jsonRecords = in.readString();
        count = in.readInt();
        // A string written as null is read back as null, so an unset errorMessage survives the
        // round trip.
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
        dest.writeString(jsonRecords);
        dest.writeInt(count);
        dest.writeString(errorMessage);
    }

    public static final Parcelable.Creator<EmergencySearchResult> CREATOR = new Parcelable.Creator<EmergencySearchResult>()
    {
        public EmergencySearchResult createFromParcel(Parcel in)
        {
            return new EmergencySearchResult(in);
        }

        public EmergencySearchResult[] newArray(int size)
        {
            return new EmergencySearchResult[size];
        }
    };

    public String getJson() {
        return json;
    }

    public String getJsonRecords() {
        return jsonRecords;
    }

    public int getCount() {
        return count;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
