// Stand-in for Play services' LocationRequest (com.google.android.gms.location). Holds what the
// app sets; FusedLocationProviderClient reads the interval and the number of updates.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int numUpdates = Integer.MAX_VALUE;

    public LocationRequest() {
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    /**
     * Zero or less is kept as given, where Play services' setNumUpdates throws
     * IllegalArgumentException.
     */
    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }
}
