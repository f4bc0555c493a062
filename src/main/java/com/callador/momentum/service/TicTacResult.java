/*
 * Holds one result record (a JSON string, success and active flags, an int next value, and update
 * and remaining time strings) and carries it across Android Parcels. Both writeToParcel overloads
 * emit the fields in one fixed order (string, byte, byte, int, string, string), and readFromParcel
 * consumes them in that same order, so CREATOR can rebuild an instance from a Parcel. Getters and
 * setters give plain access to each field.
 */
package com.callador.momentum.service;

import android.os.Parcel;
import android.os.Parcelable;

public class TicTacResult implements Parcelable {
    private String json;
    private boolean success;
    private boolean isActive;
    private int next;
    private String updateTime;
    private String remainingTime;

    /**
     * Defaults are success and active true, next -1, and all strings empty rather than null.
     */
    public TicTacResult()
    {
        json = "";
        success = true;
        isActive = true;
        next = -1;
        updateTime = "";
        remainingTime = "";
    }


    /**
     * Used only by CREATOR; every default set first is overwritten by readFromParcel.
     */
    private TicTacResult(Parcel parcel)
    {
        json = "";
        success = true;
        isActive = true;
        next = -1;
        updateTime = "";
        remainingTime = "";

        readFromParcel(parcel);
    }

    public void writeToParcel(Parcel out)
    {
        out.writeString(json);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        out.writeByte((byte)(success ? 1 : 0));
        out.writeByte((byte)(isActive ? 1 : 0));
        out.writeInt(next);
        out.writeString(updateTime);
        out.writeString(remainingTime);
    }

    /**
     * Must read in exactly the write order, because reading one field out of place shifts every
     * later read. Any nonzero byte reads back as true, and a string written as null comes back
     * null.
     */
    public void readFromParcel(Parcel in)
    {
        json = in.readString();
        success = in.readByte() != 0;
        isActive = in.readByte() != 0;
        next = in.readInt();
        updateTime = in.readString();
        remainingTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
        dest.writeByte((byte)(success ? 1 : 0));
        dest.writeByte((byte)(isActive ? 1 : 0));
        dest.writeInt(next);
        dest.writeString(updateTime);
        dest.writeString(remainingTime);
    }

    public static final Parcelable.Creator<TicTacResult> CREATOR = new Parcelable.Creator<TicTacResult>()
    {
        public TicTacResult createFromParcel(Parcel in)
        {
            return new TicTacResult(in);
        }

        public TicTacResult[] newArray(int size)
        {
            return new TicTacResult[size];
        }
    };

    public TicTacResult(String json, boolean success, boolean isActive, int next, String updateTime, String remainingTime) {
        this.json = json;
        this.success = success;
        this.isActive = isActive;
        this.next = next;
        this.updateTime = updateTime;
        this.remainingTime = remainingTime;
    }



    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Override
    public int describeContents() {
        // 0 signals that the Parcel holds no file descriptors.
        return 0;
    }

}
