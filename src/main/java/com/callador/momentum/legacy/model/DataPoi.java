/*
 * POI list payload with a version number; records starts as an empty list.
 */
package com.callador.momentum.legacy.model;

import java.util.ArrayList;
import java.util.List;

public class DataPoi {
    private int version;
    private List<TypePoi> records = new ArrayList<>();

    public int getVersion() { return version; }

    public List<TypePoi> getRecords() { return records; }
}
