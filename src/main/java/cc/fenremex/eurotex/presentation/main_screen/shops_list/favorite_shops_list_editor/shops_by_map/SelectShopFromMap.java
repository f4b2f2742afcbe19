/*
 * Lets the user find a shop on a map or through city and shop text fields with suggestion lists,
 * see its price and distance, and add it to or remove it from favorites through the presenter.
 * Once the map is ready the presenter is asked for cities, and setCities then fills citiesList,
 * draws clustered markers and tries the last known location to preselect the nearest shop. Marker
 * clicks, suggestion clicks and the location result all end in
 * setSelectedShopInformationOnBottomView, which fills the bottom panel and stores the shop as its
 * tag. Watchers are detached around text changes that must not rebuild the suggestion lists.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.module.LocationModule;
import cc.fenremex.eurotex.module.StaticModule;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.MyItem;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class SelectShopFromMap extends MvpAppCompatFragment implements SelectShopFromMapView {
    //permissions
    private static final int SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST = 2;

    /**
     * Stays null until getMapAsync delivers the map; setMarkersOnMap and moveCamera dereference
     * it, which is safe only because the city request is sent from inside that callback.
     */
    private GoogleMap map;
    private Unbinder unbinder;

    @InjectPresenter
    SelectShopFromMapPresenter presenter;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.bottomInfoView)
    RelativeLayout bottomInfoView;

    @BindView(R.id.shopDifferencePrice)
    TextView shopDifferencePriceView;

    @BindView(R.id.shopPrice)
    TextView shopPrice;

    @BindView(R.id.shopShift)
    TextView shopShift;

    @BindView(R.id.shopAddress)
    TextView shopAddress;

    @BindView(R.id.shopDistance)
    TextView shopDistance;

    @BindView(R.id.citySuggest)
    LinearLayout citySuggestView;

    @BindView(R.id.shopSuggest)
    LinearLayout shopSuggestView;

    @BindView(R.id.city)
    EditText cityView;

    @BindView(R.id.shop)
    EditText shopView;

    @BindView(R.id.bottomAction)
    Button bottomAction;

    /**
     * Becomes true once a shop has been shown from the location fix or picked from the shop
     * suggestions, and from then on setNearestShop no longer replaces the panel contents.
     */
    private boolean wasFocusedNear = false;

    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Replaced on every setMarkersOnMap call; the marker click listener uses it to map a clicked
     * marker back to its shop item, and it is null until markers are first drawn.
     */
    DefaultClusterRenderer<MyItem> defaultClusterRenderer = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_shops_show_shops_map, container, false);
        // Binding has to come before initMap because mapView is one of the bound fields.
        unbinder = ButterKnife.bind(this, v);

        initMap(savedInstanceState);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(v.getContext());

        // The watcher is stored in cityWatcher inside the call so that onSelectCity can detach and
        // reattach this same instance.
        cityView.addTextChangedListener(cityWatcher = new TextWatcher() {
            private final View.OnClickListener onSelectCity = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Detached so that writing the chosen city's name does not rebuild the city
                    // list; re-setting the shop text afterwards fires shopWatcher, which now lists
                    // the shops of selectedCityData.
                    cityView.removeTextChangedListener(cityWatcher);
                    selectedCityData = (CityDTO) v.getTag();
                    cityView.setText(selectedCityData.name);
                    cityView.addTextChangedListener(cityWatcher);

                    // Set shop view if we can
                    shopView.setText(shopView.getText());
                    shopView.requestFocus();
                    shopView.setSelection(shopView.getText().length());

                    hideKeyboard(getActivity());
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the shop list and lists every city whose name contains the typed text,
                // ignoring case; for example "mos" matches a city named "Moscow", and an empty
                // field matches all cities because every string contains the empty string.
                shopSuggestView.removeAllViews();
                shopSuggestView.setVisibility(View.GONE);

                citySuggestView.removeAllViews();
                citySuggestView.setVisibility(View.VISIBLE);
                for (CityDTO city : citiesList) {
                    if (city.name.toLowerCase().contains(s.toString().toLowerCase())) {
                        TextView view = new TextView(getContext());
                        view.setBackgroundColor(Color.WHITE);
                        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        view.setPadding(32, 32, 32, 32);
                        view.setOnClickListener(onSelectCity);

                        citySuggestView.addView(view);
                        view.setText(city.name);
                        view.setTag(city);
                    }
                }
            }
        });

        // Re-setting the same text when the field gains focus fires cityWatcher, so the city list
        // reappears; on any focus change, gained or lost, the shop field is cleared with its
        // watcher detached so that no shop list pops up.
        cityView.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                String text = cityView.getText().toString();
                cityView.setText(null);
                cityView.setText(text);
                cityView.setSelection(cityView.getText().length());
            }

            shopView.removeTextChangedListener(shopWatcher);
            shopView.setText(null);
            shopView.addTextChangedListener(shopWatcher);
        });

        // Stored in shopWatcher inside the call so that the suggestion click, the focus listener
        // and the bottom panel code can detach and reattach this same instance.
        shopView.addTextChangedListener(shopWatcher = new TextWatcher() {
            private final View.OnClickListener onSelectShop = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopSuggestView.removeAllViews();
                    shopSuggestView.setVisibility(View.GONE);

                    ShopDTO shop = (ShopDTO) v.getTag();
                    // The panel update runs before the text below is written, so the address
                    // written here is the last value the field gets.
                    setSelectedShopInformationOnBottomView(shop);

                    // Set address only of selected shop when manually selected from suggests
                    shopView.removeTextChangedListener(shopWatcher);
                    shopView.setText(shop.getAddress());
                    shopView.setSelection(shopView.getText().length());
                    shopView.addTextChangedListener(shopWatcher);

                    // Prevents a location fix that arrives later from replacing the shop the user
                    // just picked.
                    wasFocusedNear = true;
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is not used as a filter: every shop of selectedCityData is
                // listed, and nothing is listed until a city has been chosen.
                citySuggestView.removeAllViews();
                citySuggestView.setVisibility(View.GONE);

                shopSuggestView.removeAllViews();
                shopSuggestView.setVisibility(View.VISIBLE);

                if (selectedCityData != null)
                    for (ShopDTO shop : selectedCityData.shops) {
                        TextView view = new TextView(getContext());
                        view.setBackgroundColor(Color.WHITE);
                        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        view.setPadding(32, 32, 32, 32);
                        view.setOnClickListener(onSelectShop);

                        shopSuggestView.addView(view);
                        view.setText(shop.getAddress());
                        view.setTag(shop);
                    }
            }
        });

        // Returning true consumes the touch, so the field skips its usual cursor and keyboard
        // handling; writing the text again fires shopWatcher to show the shop list while the
        // keyboard stays hidden.
        shopView.setOnTouchListener((view, event) -> {
            String text = shopView.getText().toString();
            shopView.setText(null);
            shopView.setText(text);
            shopView.setSelection(shopView.getText().length());

            hideKeyboard(getActivity());
            return true;
        });

        return v;
    }

    private TextWatcher cityWatcher = null;
    private TextWatcher shopWatcher = null;

    private void initMap(Bundle instance) {
        mapView.onCreate(instance);
        // The map is stored before presenter.getCitiesAndShops runs, so marker setup and camera
        // moves triggered by the data find it set.
        mapView.getMapAsync(googleMap -> {
            map = googleMap;
            googleMap.getUiSettings().setMapToolbarEnabled(false);

            // getClusterItem returns null for cluster markers, and those get only the map's
            // default handling; for a shop marker the panel is filled and its title shown, and
            // returning false in both cases keeps that default handling.
            map.setOnMarkerClickListener(mark -> {
                MyItem myItem = defaultClusterRenderer.getClusterItem(mark);
                if (myItem == null) {
                    return false;
                }

                ShopDTO shopDTO = myItem.getShop();
                setSelectedShopInformationOnBottomView(shopDTO);
                mark.showInfoWindow();

                return false;
            });

            presenter.getCitiesAndShops();
        });
    }

    private CityDTO selectedCityData = null;

    /**
     * When no view has focus, a new View is used so that getWindowToken is not called on null.
     */
    private void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        // MapView needs the host's lifecycle calls forwarded: resume before the fragment and pause
        // after it, and it is destroyed in onDestroyView.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    public final ArrayList<CityDTO> citiesList = new ArrayList<>();

    @Override
    public void setCities(List<CityDTO> citiesAndShops) {
        // Clearing first makes each call replace the list instead of appending to it; markers and
        // the nearest-shop search both read citiesList, so it is filled before they run.
        citiesList.clear();
        citiesList.addAll(citiesAndShops);

        setMarkersOnMap();
        checkLocationPermissions();
    }

    @Override
    public void setShopDeleted(int shopId) {
        // Sets the same label the panel shows for a shop that is not a favorite, then flips the
        // local flag so the next button press takes the add branch.
        bottomAction.setText("Добавить магазин");
        revertIsFavorite(shopId);
    }

    @Override
    public void setShopAdded(int shopId) {
        bottomAction.setText("Удалить магазин");
        revertIsFavorite(shopId);
    }

    /**
     * Flips rather than sets the flag, so each call has to match exactly one completed change;
     * every shop with this id in any city is flipped.
     */
    private void revertIsFavorite(int shopId) {
        for (CityDTO cityDTO : citiesList) {
            for (ShopDTO shop : cityDTO.getShops()) {
                if (shop.getId() == shopId) {
                    shop.setFavorite(!shop.isFavorite());
                }
            }
        }
    }

    private void checkLocationPermissions() {
        // Permission is requested only when both fine and coarse are denied; either one is enough
        // to read the last location.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST);
        } else {
            // getLastLocation yields null when no location is known, and in that case nothing is
            // preselected and no toast is shown.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            LocationModule.currentLat = location.getLatitude();
                            LocationModule.currentLon = location.getLongitude();
                            setNearestShop();
                        }
                    })
                    .addOnFailureListener(e -> showToast("Не удалось определить местоположение. Выберите магазин вручную"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST:
                // An empty result array, as when the request is interrupted, leaves the screen
                // without a preselected shop.
                if (grantResults.length > 0) {
                    // After the request, fine or coarse access is enough to read the location.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        fusedLocationClient.getLastLocation()
                                .addOnSuccessListener(getActivity(), location -> {
                                    if (location != null) {
                                        LocationModule.currentLat = location.getLatitude();
                                        LocationModule.currentLon = location.getLongitude();
                                        setNearestShop();
                                    }
                                })
                                .addOnFailureListener(e -> showToast("Не удалось определить местоположение. Выберите магазин вручную"));
                    }
                }

                break;
        }
    }

    /**
     * Collects the shops of all cities and sorts them by distance from the stored location in
     * ascending order, so index 0 is the closest; with no shops at all nearestShop is null and
     * nothing changes.
     */
    private void setNearestShop() {
        List<ShopDTO> shops = new ArrayList<>();
        for (CityDTO dto : citiesList) {
            shops.addAll(dto.getShops());
        }

        Collections.sort(shops, (o1, o2) ->
                Double.compare(LocationModule.getDistanceByCurrentLocation(o1.getLatitude(), o1.getLongitude()),
                        LocationModule.getDistanceByCurrentLocation(o2.getLatitude(), o2.getLongitude())));

        ShopDTO nearestShop = shops.size() > 0 ? shops.get(0) : null;

        // Skipped once wasFocusedNear is true, so a suggestion pick made before the location fix
        // arrives is kept.
        if (!wasFocusedNear && nearestShop != null) {
            setSelectedShopInformationOnBottomView(nearestShop);
            wasFocusedNear = true;
        }
    }

    private void setMarkersOnMap() {
        // Removes the markers of an earlier call so that a repeated setCities does not draw them
        // twice.
        map.clear();

        List<ShopDTO> shops = new ArrayList<>();
        for (CityDTO dto : citiesList) {
            shops.addAll(dto.getShops());
        }

        // A new ClusterManager is built on each call, and the camera idle listener below is
        // rebound to the newest one.
        ClusterManager<MyItem> clusterManager = new ClusterManager<>(mapView.getContext(), map);

        clusterManager.setRenderer(defaultClusterRenderer = new DefaultClusterRenderer<MyItem>(mapView.getContext(), map, clusterManager) {
            private final IconGenerator mClusterIconGenerator = new IconGenerator(getActivity());

            @Override
            protected void onBeforeClusterRendered(Cluster<MyItem> cluster, MarkerOptions markerOptions) {
                // Clusters are drawn as red bubbles showing their item count; a cluster of 12
                // shops reads "12".
                mClusterIconGenerator.setStyle(IconGenerator.STYLE_RED);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
            }

            @Override
            protected void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
                // This title is what showInfoWindow displays after a marker click.
                markerOptions.title(item.getShop().getAddress());
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_mark));
            }

            @Override
            protected void onClusterItemRendered(MyItem clusterItem, Marker marker) {
                super.onClusterItemRendered(clusterItem, marker);
            }
        });

        for (ShopDTO shop : shops) {
            clusterManager.addItem(new MyItem(shop));
        }

        // Clusters now, and again each time the camera stops moving.
        clusterManager.cluster();
        map.setOnCameraIdleListener(clusterManager);
    }

    private void setSelectedShopInformationOnBottomView(ShopDTO shop) {
        // The camera starts moving before the text fields are touched, so a failure later in this
        // method still leaves the map centred on the shop.
        moveCamera(shop);

        // onBottomActionClicked reads the shop back from this tag.
        bottomInfoView.setTag(shop);
        bottomInfoView.setVisibility(View.VISIBLE);

        if (shop.isFavorite())
            bottomAction.setText("Удалить магазин");
        else
            bottomAction.setText("Добавить магазин");

        // Writing the city name fires cityWatcher, which rebuilds citySuggestView with the
        // matching cities; the loop below clicks the entry for this shop's city, which sets
        // selectedCityData and fills the shop field.
        cityView.setText(findCityById(shop.getCity()).name);
        // Any exception thrown while reading the suggestion tags or clicking is swallowed, so the
        // panel is still filled even when no matching entry is found.
        try {
            for (int i = 0; i < citySuggestView.getChildCount(); i++) {
                View v = citySuggestView.getChildAt(i);
                if (((CityDTO) v.getTag()).id == shop.getCity()) {
                    v.performClick();
                    break;
                }
            }
        } catch (Exception ignored) {

        }

        // The click above re-fires shopWatcher and shows the shop list, so it is hidden again
        // here.
        shopSuggestView.setVisibility(View.GONE);

        // Set address only of selected shop
        shopView.removeTextChangedListener(shopWatcher);
        // Written with the watcher detached, so the field shows only this address and no list is
        // built.
        shopView.setText(shop.getAddress());
        shopView.setSelection(shopView.getText().length());
        shopView.addTextChangedListener(shopWatcher);

        final boolean hasDiscount = StaticModule.Discount.checkDiscountByCityId(shop.getCity());

        shopAddress.setText(shop.getAddress().trim());
        if (shop.getWorkingTime() != null)
            shopShift.setText(shop.getWorkingTime().trim());
        else
            shopShift.setText("");
        // With a city discount the shown price comes from StaticModule.Discount; for example, a
        // price of 45.5 is formatted as "45.50₽", with the decimal mark of the default locale.
        final double price = hasDiscount ? StaticModule.Discount.getDiscountPriceByPrice(shop.getPriceToday()) : shop.getPriceToday();
        shopPrice.setText(String.format(Locale.getDefault(), "%.2f₽", price));

        // Shows the card price next to the undiscounted price, formatted as a whole number, and
        // only when a discount applies.
        shopDifferencePriceView.setText(String.format(Locale.getDefault(), "По карте - %.2f₽, без карты - %d₽", price, shop.getPriceToday()));
        shopDifferencePriceView.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        // The distance uses the location stored in LocationModule, so it is computed from whatever
        // values are there when no fix has arrived.
        shopDistance.setText(String.format(Locale.getDefault(), "%.2f KM", LocationModule.getDistanceByCurrentLocation(shop.getLatitude(), shop.getLongitude())));
    }

    private void moveCamera(ShopDTO shop) {
        // Zooms to four levels below the map's maximum, for example 17 when the maximum is 21, and
        // animates for 1500 ms.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(shop.getLatitude(), shop.getLongitude()), map.getMaxZoomLevel() - 4), 1500, null);
    }

    @OnClick(R.id.bottomAction)
    public void onBottomActionClicked() {
        // Relies on a shop having been shown first; before that the tag is null.
        ShopDTO currentShop = (ShopDTO) bottomInfoView.getTag();
        // Removing asks for confirmation before calling the presenter, while adding calls it at
        // once; the label and flag change later in setShopDeleted or setShopAdded.
        if (currentShop.isFavorite()) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Удалить из избранного")
                    .setMessage("Вы уверены, что хотите удалить магазин из избранного?")
                    .setPositiveButton("Да", (dialog, which) -> {
                        presenter.deleteSelectedFavoriteShop(currentShop.getId());
                    })
                    .setNegativeButton("Отменить", (dialog, which) -> {
                    })
                    .create()
                    .show();
        } else {
            presenter.addShopToFavorite(currentShop.getId());
        }
    }

    /**
     * Linear search over citiesList; returns null when no city has this id.
     */
    private CityDTO findCityById(int id) {
        for (CityDTO city : citiesList) {
            if (city.id == id)
                return city;
        }

        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map goes with the view, before ButterKnife's unbind clears the bound fields.
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed only when the activity is really finishing, so a
        // configuration change such as a rotation keeps it and its state.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
