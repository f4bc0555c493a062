/*
 * One intervention record with read-only fields: id, address parts, times, state, coordinates and
 * two requirement flags. It is Serializable, so it can be put into a Bundle or Intent as a whole.
 */
package com.callador.momentum.legacy.model;

import java.io.Serializable;

public class TypeIntervention implements Serializable {
    private int id;
    /**
     * Times and distance are strings, so comparing or computing with them needs parsing by the
     * caller; unset fields read as null.
     */
    private String title, name, place, street, civicNumber, floor, creationTime, updateTime, estimatedTime, remainingTime,
            observation, groups, distance, interventionState, externalCode;
    /**
     * Coordinates stay 0.0 when never set, which cannot be told apart from a real zero.
     */
    private double latitude;
    private double longitude;
    private boolean attendeeListRequired;
    private boolean completedStatusRequired;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getName() { return name; }
    public String getPlace() { return place; }
    public String getStreet() { return street; }
    public String getCivicNumber() { return civicNumber; }
    public String getFloor() { return floor; }
    public String getCreationTime() { return creationTime; }
    public String getUpdateTime() { return updateTime; }
    public String getEstimatedTime() { return estimatedTime; }
    public String getRemainingTime() { return remainingTime; }
    public String getObservation() { return observation; }
    public String getGroups() { return groups; }
    public String getDistance() { return distance; }
    public String getInterventionState() { return interventionState; }
    public String getExternalCode() { return externalCode; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public boolean getAttendeeListRequired() { return attendeeListRequired; }
    public boolean isCompletedStatusRequired() { return completedStatusRequired; }
}
