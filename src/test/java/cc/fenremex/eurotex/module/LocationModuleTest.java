/*
 * Checks LocationModule's static distance helpers in kilometres, including the zero that distance
 * by current location gives while the shared position holds its no-fix values.
 */
package cc.fenremex.eurotex.module;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class LocationModuleTest {

    @After
    public void resetLocation() {
        // 91 and 181 lie just outside valid latitude and longitude, which counts as no fix; they
        // are restored because the fields are static and shared across tests.
        LocationModule.currentLat = 91;
        LocationModule.currentLon = 181;
    }

    @Test
    public void distanceByPositionsIsTheGreatCircleDistanceInKm() {
        // One degree of latitude along a meridian is about 111.2 km.
        assertEquals(111.2, LocationModule.getDistanceByPositions(55, 37, 56, 37), 0.1);
        assertEquals(0, LocationModule.getDistanceByPositions(55, 37, 55, 37), 1e-9);
    }

    @Test
    public void distanceByCurrentLocationIsZeroWithoutAFixAndMeasuredWithOne() {
        assertEquals(0, LocationModule.getDistanceByCurrentLocation(56, 37), 1e-9);

        LocationModule.currentLat = 55;
        LocationModule.currentLon = 37;

        assertEquals(111.2, LocationModule.getDistanceByCurrentLocation(56, 37), 0.1);
    }
}
