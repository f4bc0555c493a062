/*
 * One point of interest with coordinates, category colour, image and a list of locations, each
 * holding address fields, notes and a Category. Everything is Serializable, so a TypePoi travels
 * whole in a Bundle, as DaeRouter does. distance is the only field with a setter, for callers to
 * fill in.
 */
package com.callador.momentum.legacy.model;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypePoi implements Serializable {
    private int id;
    private List<PoiLocation> locations = new ArrayList<>();
    private double latitude;
    private double longitude;
    private String categoryColorHex;
    private String image;
    private float distance;

    public int getId() { return id; }

    public List<PoiLocation> getLocations() { return locations; }

    /**
     * Returns null rather than throwing when locations is null or empty, so callers must check the
     * result.
     */
    public PoiLocation firstLocation() { return locations == null || locations.isEmpty() ? null : locations.get(0); }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getCategoryColorHex() { return categoryColorHex; }

    public String getImage() { return image; }

    /**
     * False for both a null and an empty image string.
     */
    public boolean hasImage() { return image != null && !image.isEmpty(); }

    public float getDistance() { return distance; }

    public void setDistance(float distance) { this.distance = distance; }

    public static class PoiLocation implements Serializable {
        private String company, address, zip, city, district, phone, model, structureType, timetableNotes, siteNotes, accessNotes;
        private Category category;
        private double latitude;
        private double longitude;

        public String getCompany() { return company; }
        public String getAddress() { return address; }
        public String getZip() { return zip; }
        public String getCity() { return city; }
        public String getDistrict() { return district; }
        public String getPhone() { return phone; }
        public Category getCategory() { return category; }
        public String getModel() { return model; }
        public String getStructureType() { return structureType; }
        public String getTimetableNotes() { return timetableNotes; }
        public String getSiteNotes() { return siteNotes; }
        public String getAccessNotes() { return accessNotes; }
        public double getLatitude() { return latitude; }
        public double getLongitude() { return longitude; }

        public static class Category implements Serializable {
            private String name;
            private String colorHex;

            public String getName() { return name; }

            public String getColorHex() { return colorHex; }

            /**
             * Prepends the #, so colorHex must hold six or eight hex digits on its own; for
             * example, "FF0000" gives opaque red. A null or malformed value makes Color.parseColor
             * throw IllegalArgumentException.
             */
            public int getColor() { return Color.parseColor("#" + colorHex); }
        }
    }
}
