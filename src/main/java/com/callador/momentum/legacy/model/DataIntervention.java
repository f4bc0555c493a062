/*
 * Payload of one intervention answer: the intervention, heroTime, next and user messages.
 * userMessages starts as an empty list rather than null, and only intervention has a setter.
 */
package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

public class DataIntervention {
    private TypeIntervention intervention;
    private int heroTime;
    private long next;
    private List<String> userMessages = new ArrayList<>();

    public TypeIntervention getIntervention() { return intervention; }

    public void setIntervention(TypeIntervention intervention) { this.intervention = intervention; }

    public int getHeroTime() { return heroTime; }

    public long getNext() { return next; }

    public List<String> getUserMessages() { return userMessages; }
}
