/*
 * Keeps the last known position in static fields and computes great-circle distances in kilometres
 * with the haversine formula. The fields start at 91 and 181, which are out of range for a
 * latitude and a longitude, and mark a position that has not been set.
 */
package cc.fenremex.eurotex.module;

import java.util.ArrayList;
import java.util.List;

public class LocationModule {

    /**
     * addListener returns the runnable it stores, so a caller can register it and keep a reference
     * in one step.
     */
    public static List<Runnable> listeners = new ArrayList<>();
    public static double currentLat = 91;
    public static double currentLon = 181;

    public static Runnable addListener(Runnable listener) {
        listeners.add(listener);
        return listener;
    }

    /**
     * Valid coordinates sum to at most 90 + 180 = 270, so a sum of 272 occurs only while both
     * start values are still in place.
     */
    public static double getDistanceByCurrentLocation(double lat2, double lon2) {
        double lat1 = LocationModule.currentLat;
        double lon1 = LocationModule.currentLon;

        // 91 + 181 means no location has been set yet
        return lat1 + lon1 == 272 ? 0 : getDistanceByPositions(lat1, lon1, lat2, lon2);
    }

    /**
     * Treats the earth as a sphere of radius 6371 km. For example, points one degree of latitude
     * apart on the same meridian give 6371 × π/180 ≈ 111.2 km.
     */
    public static double getDistanceByPositions(double lat1, double lon1, double lat2, double lon2) {
            double R = 6371; // Radius of the earth
            double latDistance = Math.toRadians(lat1 - lat2);
            double lonDistance = Math.toRadians(lon1 - lon2);

            double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
                    Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                            Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);

            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            double distance = R * c; // km

            return distance;
    }
}
