/*
 * Payload of an intervention list answer: records, a separate count field and user messages. Both
 * lists start empty, not null.
 */
package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

public class DataInterventions {
    private List<TypeIntervention> records = new ArrayList<>();
    private int count;
    private List<String> userMessages = new ArrayList<>();

    public List<TypeIntervention> getRecords() { return records; }

    public int getCount() { return count; }

    public List<String> getUserMessages() { return userMessages; }
}
