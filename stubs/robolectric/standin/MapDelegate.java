// Stand-in for the Google Maps renderer's side of a GoogleMap (see ShadowMapView): the delegate
// behind GoogleMap, its markers, its camera updates and its bitmap descriptors. It keeps the
// markers, the camera position and the listeners, and calls the camera-idle and finish callbacks
// after each camera move, as the renderer does once a move ends. Only what the app and
// android-maps-utils call does anything; every other call is accepted and answers a default.
package standin;

import android.graphics.Point;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDelegate {

    /** What a handler does with one call on a stand-in interface; null answers a default. */
    private interface Handler {
        Object call(String method, Object[] args) throws Exception;
    }

    /** One marker on the map. */
    public class MarkerState {
        public LatLng position;
        public String title;
        public boolean visible;
        IObjectWrapper tag;
        final zzt delegate;

        MarkerState(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            visible = options.isVisible();
            delegate = proxy(zzt.class, this::call);
        }

        private Object call(String method, Object[] args) {
            switch (method) {
                case "remove": markers.remove(this); return null;
                case "getId": return "m" + System.identityHashCode(this);
                case "setPosition": position = (LatLng) args[0]; return null;
                case "getPosition": return position;
                case "setTitle": title = (String) args[0]; return null;
                case "getTitle": return title;
                case "setVisible": visible = (Boolean) args[0]; return null;
                case "isVisible": return visible;
                case "zzj": return args == null ? System.identityHashCode(this) : args[0] == delegate; // hashCode, equals
                case "zze": tag = (IObjectWrapper) args[0]; return null; // setTag
                case "zzk": return tag; // getTag
                default: return null;
            }
        }
    }

    public final List<MarkerState> markers = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(55.75, 37.62), 4, 0, 0);
    private final Map<String, Object> listeners = new HashMap<>();

    /** GoogleMap's static factories reach the renderer through these; it sets them as it loads. */
    static void initializeFactories() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class,
                (method, args) -> ObjectWrapper.wrap(new Object[]{method, args})));
        BitmapDescriptorFactory.zza(proxy(zze.class, (method, args) -> ObjectWrapper.wrap(method)));
    }

    IGoogleMapDelegate asGoogleMapDelegate() {
        return proxy(IGoogleMapDelegate.class, this::call);
    }

    /** Taps the marker as a user would; true when the app handled the tap itself. */
    public boolean tap(MarkerState marker) throws Exception {
        zzar listener = (zzar) listeners.get("setOnMarkerClickListener");
        return listener != null && listener.zza(marker.delegate);
    }

    private Object call(String method, Object[] args) throws Exception {
        if (method.startsWith("set") && method.endsWith("Listener")) {
            listeners.put(method, args[0]);
            return null;
        }
        switch (method) {
            case "addMarker":
                MarkerState marker = new MarkerState((MarkerOptions) args[0]);
                markers.add(marker);
                return marker.delegate;
            case "clear": markers.clear(); return null;
            case "getCameraPosition": return camera;
            case "getMaxZoomLevel": return 21f;
            case "getMinZoomLevel": return 2f;
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, (name, values) -> null);
            case "getProjection": return proxy(IProjectionDelegate.class, this::project);
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                // The real renderer animates a move over time and reports camera-move events along
                // the way; here the camera jumps at once, and the finish and idle callbacks run
                // before the call returns, so code right after the call already sees them.
                move((Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                Object callback = args[args.length - 1];
                if (callback instanceof zzc) {
                    ((zzc) callback).onFinish();
                }
                zzn idle = (zzn) listeners.get("setOnCameraIdleListener");
                if (idle != null) {
                    idle.onCameraIdle();
                }
                return null;
            default: return null;
        }
    }

    private void move(Object[] update) {
        String kind = (String) update[0];
        Object[] args = (Object[]) update[1];
        switch (kind) {
            case "newCameraPosition": camera = (CameraPosition) args[0]; break;
            // The real renderer keeps the current bearing and tilt for these updates, but every
            // position rebuilt here sets both to 0.
            case "newLatLng": camera = new CameraPosition((LatLng) args[0], camera.zoom, 0, 0); break;
            case "newLatLngZoom": camera = new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0); break;
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                // The real newLatLngBounds also picks the largest zoom at which the bounds fit the
                // view with the given padding; this stub only recentres and keeps the current
                // zoom.
                camera = new CameraPosition(((LatLngBounds) args[0]).getCenter(), camera.zoom, 0, 0);
                break;
            case "zoomTo": camera = new CameraPosition(camera.target, (Float) args[0], 0, 0); break;
            case "zoomIn": camera = new CameraPosition(camera.target, camera.zoom + 1, 0, 0); break;
            case "zoomOut": camera = new CameraPosition(camera.target, camera.zoom - 1, 0, 0); break;
            default:
        }
    }

    /** A square view of 256 dp per 2^zoom, centred on the camera. */
    private Object project(String method, Object[] args) {
        // A real projection is Web Mercator over the view's actual pixel size; here degrees map
        // linearly onto a 256-pixel square, so at zoom 4 the span is 360 / 16 = 22.5 degrees each
        // way, whatever the latitude.
        double span = 360 / Math.pow(2, camera.zoom);
        LatLng target = camera.target;
        switch (method) {
            case "getVisibleRegion":
                LatLng southWest = new LatLng(target.latitude - span / 2, target.longitude - span / 2);
                LatLng northEast = new LatLng(target.latitude + span / 2, target.longitude + span / 2);
                LatLng northWest = new LatLng(northEast.latitude, southWest.longitude);
                LatLng southEast = new LatLng(southWest.latitude, northEast.longitude);
                return new VisibleRegion(southWest, southEast, northWest, northEast, new LatLngBounds(southWest, northEast));
            case "toScreenLocation":
                LatLng point = (LatLng) args[0];
                return ObjectWrapper.wrap(new Point((int) ((point.longitude - target.longitude) / span * 256 + 128),
                        (int) ((target.latitude - point.latitude) / span * 256 + 128)));
            case "fromScreenLocation":
                Point screen = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return new LatLng(target.latitude - (screen.y - 128) * span / 256,
                        target.longitude + (screen.x - 128) * span / 256);
            default: return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return type.getSimpleName();
                }
            }
            Object result = method.getName().equals("asBinder") ? null : handler.call(method.getName(), args);
            return result != null ? result : defaultValue(method);
        });
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        return null;
    }
}
