// Stand-in for the Google Maps renderer, which needs Google Play services and so can't run here.
// This Robolectric shadow of MapView hands getMapAsync's callback a real GoogleMap built over
// MapDelegate, which keeps the markers, the camera and the listeners, so that the app's own
// marker, cluster, camera and click code runs. robolectric.properties makes it active wherever
// the app runs here.
package standin;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    /** The map of the last MapView that called back, for a run or test to look at and tap. */
    public static MapDelegate lastMap;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        MapDelegate.initializeFactories();
        lastMap = new MapDelegate();
        callback.onMapReady(new GoogleMap(lastMap.asGoogleMapDelegate()));
    }

    // The lifecycle calls would start the Play services renderer; here there is nothing to run.

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }
}
