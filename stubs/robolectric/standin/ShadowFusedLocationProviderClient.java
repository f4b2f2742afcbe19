// Stand-in for the device's location as Google Play services reports it: getLastLocation answers
// with the location that a run or test sets, and fails when none is set.
package standin;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    private static Location lastLocation;

    /** Sets the device's last known location; null means the device has none. */
    public static void setLastLocation(Location location) {
        lastLocation = location;
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return lastLocation == null
                ? Tasks.forException(new IllegalStateException("No location"))
                : Tasks.forResult(lastLocation);
    }
}
