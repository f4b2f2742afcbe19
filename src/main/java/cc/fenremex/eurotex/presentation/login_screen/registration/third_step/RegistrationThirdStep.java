/*
 * Runs the registration step where the user picks a shop in one of three ways: typing into the
 * city and shop fields with tap-to-select suggestion lists, tapping a clustered map marker, or
 * automatic selection of the shop nearest the last known location. Control flows from onCreateView
 * to initMap; once the map is ready, data is requested, and the arrival of cities through
 * setCities places the markers and starts the location lookup. Every selection path ends in
 * setSelectedShopInformationOnBottomView, which stores the shop as the bottom sheet's tag. The
 * finish button's dialog then calls back onRegistrationClick, which hands that shop to the parent
 * fragment. The handlers share citiesList, selectedCityData and wasFocusedNear.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.RegistrationItem;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.dialog_check.CheckDialogFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

public class RegistrationThirdStep extends RegistrationItem implements RegistrationThirdStepView, CheckDialogFragment.CheckDialogListener {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to this
     * fragment's location permission request.
     */
    private final int SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST = 2;
    @InjectPresenter
    RegistrationThirdStepPresenter presenter;
    @BindView(R.id.shop)
    EditText shopView;
    @BindView(R.id.city)
    EditText cityView;
    @BindView(R.id.citySuggest)
    LinearLayout citySuggestView;
    @BindView(R.id.shopSuggest)
    LinearLayout shopSuggestView;
    private GoogleMap map;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.bottomInfoView)
    LinearLayout bottomInfoView;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.shopDifferencePrice)
    TextView shopDifferencePriceView;
    @BindView(R.id.shopShift)
    TextView shopShift;
    @BindView(R.id.shopPrice)
    TextView shopPrice;
    @BindView(R.id.shopDistance)
    TextView shopDistance;
    /**
     * Set true by a manual shop pick or by the first automatic pick; once true, setNearestShop no
     * longer overrides the current selection.
     */
    private boolean wasFocusedNear = false;
    private Unbinder unbinder;

    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Assigned in setMarkersOnMap; the marker click listener uses it to turn a Marker back into
     * its MyItem.
     */
    DefaultClusterRenderer<MyItem> defaultClusterRenderer;
    /**
     * Set only by the city suggestion click handler, which also fires from the programmatic
     * performClick when a shop is selected; the shop list stays empty while this is null.
     */
    private CityDTO selectedCityData = null;

    /**
     * Kept in fields so code can detach a watcher while it sets text itself, which stops that
     * change from reopening a suggestion list.
     */
    private TextWatcher cityWatcher = null, shopWatcher = null;
    /**
     * Replaced wholesale in setCities; city lookup, suggestions, markers and nearest-shop search
     * all read from this list.
     */
    public final ArrayList<CityDTO> citiesList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("lifecycle", "onCreateView: ");
        View v = inflater.inflate(R.layout.fragment_registration_third_step, container, false);
        // Binding must come before initMap and the listeners below, because they use the bound
        // mapView and text fields.
        unbinder = ButterKnife.bind(this, v);

        initMap(savedInstanceState);

        // The info sheet starts hidden and is collapsed into view only when a shop is selected.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomInfoView);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(v.getContext());

        cityView.addTextChangedListener(cityWatcher = new TextWatcher() {
            private final View.OnClickListener onSelectCity = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The watcher is detached so that writing the chosen name does not refilter
                    // and reopen the city list.
                    cityView.removeTextChangedListener(cityWatcher);
                    selectedCityData = (CityDTO) v.getTag();
                    cityView.setText(selectedCityData.name);
                    cityView.addTextChangedListener(cityWatcher);

                    // Writing back the shop field's own text fires shopWatcher, which hides the
                    // city list and shows the shops of the city just chosen.
                    shopView.setText(shopView.getText());
                    shopView.requestFocus();
                    shopView.setSelection(shopView.getText().length());
                }
            };

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("ClickableViewAccessibility")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("ClickableViewAccessibility")
            public void afterTextChanged(Editable s) {
                shopSuggestView.removeAllViews();
                shopSuggestView.setVisibility(View.GONE);
                citySuggestView.removeAllViews();
                citySuggestView.setVisibility(View.VISIBLE);
                for (CityDTO city : citiesList) {
                    // Case-insensitive substring match using the default locale. For example,
                    // typing "an" keeps a city whose name contains "An" or "an", and empty text
                    // keeps every city.
                    if (!city.name.toLowerCase().contains(s.toString().toLowerCase())) continue;
                    // Each match becomes a white, padded row tagged with its CityDTO, which
                    // onSelectCity reads back from the tag.
                    TextView suggest = new TextView(getContext());
                    suggest.setBackgroundColor(Color.WHITE);
                    suggest.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    suggest.setPadding(32, 32, 32, 32);
                    suggest.setOnClickListener(onSelectCity);
                    citySuggestView.addView(suggest);
                    suggest.setText(city.name);
                    suggest.setTag(city);
                }
            }
        });
        // On gaining focus, clearing and then restoring the text fires cityWatcher twice, so the
        // suggestion list is rebuilt for the current text. On both gain and loss of focus, the
        // shop field is cleared with its watcher detached so no shop list opens.
        cityView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                final String s = cityView.getText().toString();
                cityView.setText(null);
                cityView.setText(s);
                cityView.setSelection(cityView.getText().length());
            }
            shopView.removeTextChangedListener(shopWatcher);
            shopView.setText(null);
            shopView.addTextChangedListener(shopWatcher);

        });

        // Any edit lists every shop of the selected city without filtering by the typed text, and
        // hides the city list.
        shopView.addTextChangedListener(shopWatcher = new TextWatcher() {
            private final View.OnClickListener onSelectShop = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pick closes the list, fills the sheet and camera through the shared
                    // selection method, then writes the address with the watcher detached so the
                    // list stays closed.
                    shopSuggestView.removeAllViews();
                    shopSuggestView.setVisibility(View.GONE);
                    ShopDTO shop = (ShopDTO) v.getTag();
                    setSelectedShopInformationOnBottomView(shop);
                    shopView.removeTextChangedListener(shopWatcher);
                    shopView.setText(shop.getAddress());
                    shopView.setSelection(shopView.getText().length());
                    shopView.addTextChangedListener(shopWatcher);
                    // Marks a manual choice so that a later location fix cannot replace it.
                    wasFocusedNear = true;
                }
            };

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("ClickableViewAccessibility")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("ClickableViewAccessibility")
            public void afterTextChanged(Editable s) {
                citySuggestView.removeAllViews();
                citySuggestView.setVisibility(View.GONE);
                shopSuggestView.removeAllViews();
                shopSuggestView.setVisibility(View.VISIBLE);

                if (selectedCityData != null)
                    for (ShopDTO shop : selectedCityData.shops) {
                        TextView suggest = new TextView(getContext());
                        suggest.setBackgroundColor(Color.WHITE);
                        suggest.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        suggest.setPadding(32, 32, 32, 32);
                        suggest.setOnClickListener(onSelectShop);
                        shopSuggestView.addView(suggest);
                        suggest.setText(shop.getAddress());
                        suggest.setTag(shop);
                    }
            }
        });
        // Every touch event re-sets the text, which fires shopWatcher and shows the shop list.
        // Returning true consumes the event, so the field's own touch handling does not run.
        shopView.setOnTouchListener((view, event) -> {
            final String s = shopView.getText().toString();
            shopView.setText(null);
            shopView.setText(s);
            shopView.setSelection(shopView.getText().length());
            return true;
        });

        return v;
    }

    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);

        // The map is null until this callback runs, so the data request is made only here;
        // setMarkersOnMap, reached through setCities, relies on the map being ready.
        mapView.getMapAsync(googleMap -> {

            map = googleMap;
            map.getUiSettings().setMapToolbarEnabled(false);

            map.setOnMarkerClickListener(marker -> {
                // Returns null for cluster markers, which are ignored. Returning false in both
                // cases keeps the map's default behaviour of centring the camera and showing the
                // info window.
                MyItem item = defaultClusterRenderer.getClusterItem(marker);
                if (item == null) return false;
                setSelectedShopInformationOnBottomView(item.getShop());
                marker.showInfoWindow();
                return false;
            });
            presenter.getCitiesAndShops();
        });
    }


    @Override
    public void onResume() {
        Log.d("lifecycle", "onResume: ");
        // The MapView must receive the fragment's lifecycle calls to start, pause and free its
        // map.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("lifecycle", "onPause: ");
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        Log.d("lifecycle", "onLowMemory: ");
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setCities(List<CityDTO> cities) {
        // Clearing first means a repeat delivery replaces the list instead of adding duplicate
        // cities.
        citiesList.clear();
        citiesList.addAll(cities);
        setMarkersOnMap();
        // Runs after the markers are placed, so an automatic selection can animate the camera over
        // a populated map.
        checkLocationPermissions();
    }

    private void checkLocationPermissions() {
        // Permission is requested only when neither fine nor coarse access is granted; either one
        // is enough to read the last location.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST);

        } else {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        // getLastLocation can succeed with a null location when no fix is cached;
                        // in that case nothing is selected and no toast is shown.
                        if (location != null) {
                            LocationModule.currentLat = location.getLatitude();
                            LocationModule.currentLon = location.getLongitude();
                            setNearestShop();
                        }
                    }).addOnFailureListener(e -> {
                        showToast("Не удалось определить местоположение. Выберите магазин вручную");
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After the dialog, the location is read if fine or coarse access is granted.
        if (requestCode == SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST && grantResults.length > 0) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                // Reads the location exactly as checkLocationPermissions does when access was
                // already granted.
                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(getActivity(), location -> {
                            if (location != null) {
                                LocationModule.currentLat = location.getLatitude();
                                LocationModule.currentLon = location.getLongitude();
                                setNearestShop();
                            }
                        }).addOnFailureListener(e -> {
                            showToast("Не удалось определить местоположение. Выберите магазин вручную");
                        });
            }
        }
    }

    /**
     * Flattens the shops of all cities and sorts them ascending by distance from the coordinates
     * stored in LocationModule, so the first entry is the nearest. For example, with shops at 3.2
     * and 0.8, the 0.8 shop is selected. An empty list selects nothing.
     */
    private void setNearestShop() {
        List<ShopDTO> shopList = new ArrayList<>();
        for (CityDTO city : citiesList) {
            shopList.addAll(city.getShops());
        }
        Collections.sort(shopList, (o1, o2) -> Double.compare(LocationModule.getDistanceByCurrentLocation(o1.getLatitude(), o1.getLongitude()), LocationModule.getDistanceByCurrentLocation(o2.getLatitude(), o2.getLongitude())));

        ShopDTO nearestShop = null;
        if (shopList.size() > 0) {
            nearestShop = shopList.get(0);
        }
        if (!wasFocusedNear && nearestShop != null) {
            setSelectedShopInformationOnBottomView(nearestShop);
            wasFocusedNear = true;
        }
    }

    private void setMarkersOnMap() {
        // Removes earlier markers, because each call builds a new ClusterManager from the current
        // citiesList.
        map.clear();
        List<ShopDTO> shopList = new ArrayList<>();
        for (CityDTO city : citiesList) {
            shopList.addAll(city.getShops());
        }

        ClusterManager<MyItem> clusterManager = new ClusterManager<>(mapView.getContext(), map);

        clusterManager.setRenderer(

                defaultClusterRenderer = new DefaultClusterRenderer<MyItem>(mapView.getContext(), map, clusterManager) {
                    private final IconGenerator mClusterIconGenerator = new IconGenerator(RegistrationThirdStep.this.getActivity());

                    @Override
                    protected void onBeforeClusterRendered(Cluster<MyItem> cluster, MarkerOptions markerOptions) {
                        mClusterIconGenerator.setStyle(IconGenerator.STYLE_PURPLE);
                        // A cluster is drawn as a purple icon labelled with its item count, so a
                        // group of five shops shows "5".
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
                    }

                    @Override
                    protected void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
                        // Items built from shops have null titles, so the marker title comes from
                        // the shop's address instead.
                        markerOptions.title(item.getShop().getAddress());
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_mark));
                    }

                    @Override
                    protected void onClusterItemRendered(MyItem clusterItem, Marker marker) {
                        super.onClusterItemRendered(clusterItem, marker);
                    }
                }
        );

        for (ShopDTO shop : shopList) {
            clusterManager.addItem(new MyItem(shop));
        }
        // Clusters are drawn now and recomputed whenever the camera stops moving.
        clusterManager.cluster();
        // Registers the manager as the camera-idle listener so clusters are recomputed whenever
        // the camera stops moving.
        map.setOnCameraIdleListener(clusterManager);
    }

    /**
     * The shared end point of every selection path. It moves the camera, shows the sheet, stores
     * the shop as the current choice, syncs both text fields, and fills the price, hours and
     * distance labels.
     */
    private void setSelectedShopInformationOnBottomView(ShopDTO shopDTO) {
        moveCamera(shopDTO);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The tag is the only record of the chosen shop; onRegistrationClick reads it from here.
        bottomInfoView.setTag(shopDTO);
        // Throws if the shop's city id is not in citiesList. Setting the name fires cityWatcher,
        // which rebuilds the city list filtered by that name for the loop below.
        cityView.setText(Objects.requireNonNull(findCityById(shopDTO.getCity())).name);

        try {
            for (int i = 0; i < citySuggestView.getChildCount(); i++) {
                View node = citySuggestView.getChildAt(i);
                if (((CityDTO) node.getTag()).id == shopDTO.getCity()) {
                    // Clicking the matching suggestion runs onSelectCity, which sets
                    // selectedCityData and moves focus to the shop field. Any exception from the
                    // loop, such as a failed tag cast, is swallowed so the selection still
                    // completes.
                    node.performClick();
                    break;
                }
            }
        } catch (Exception ignored) {

        }

        shopSuggestView.setVisibility(View.GONE);
        // The address is written with the watcher detached so the shop list stays hidden.
        shopView.removeTextChangedListener(shopWatcher);
        shopView.setText(shopDTO.getAddress());
        shopView.setSelection(shopView.getText().length());
        shopView.addTextChangedListener(shopWatcher);

        final boolean checkDiscount = StaticModule.Discount.checkDiscountByCityId(shopDTO.getCity());
        shopAddress.setText(shopDTO.getAddress().trim());

        //если время работы не задано в магазине
        if (shopDTO.getWorkingTime() != null) {
            shopShift.setText(shopDTO.getWorkingTime().trim());
            shopShift.setVisibility(View.VISIBLE);
        } else {
            shopShift.setVisibility(View.INVISIBLE);
        }

        // With a discount for the shop's city, the card price is the discounted value; otherwise
        // it is the plain price. The label shows two decimals with the default locale's separator,
        // for example 50 becomes "50.00₽" or "50,00₽".
        final double priceTodayDiscount = checkDiscount ? StaticModule.Discount.getDiscountPriceByPrice(shopDTO.getPriceToday()) : shopDTO.getPriceToday();

        shopPrice.setText(String.format(Locale.getDefault(), "%.2f₽", priceTodayDiscount));
        shopDifferencePriceView.setText(String.format(Locale.getDefault(), "По карте - %.2f₽, без карты - %d₽", priceTodayDiscount, shopDTO.getPriceToday()));
        // The card-versus-cash line appears only when a discount applies.
        shopDifferencePriceView.setVisibility(checkDiscount ? View.VISIBLE : View.GONE);
        // Distance is measured from the coordinates stored in LocationModule and printed to two
        // decimals.
        shopDistance.setText(String.format(Locale.getDefault(), "%.2f KM", LocationModule.getDistanceByCurrentLocation(shopDTO.getLatitude(), shopDTO.getLongitude())));
    }

    private void moveCamera(ShopDTO shopDTO) {
        // Zooms to four levels below the map's maximum, for example 17 when the maximum is 21,
        // over a 1500 ms animation with no completion callback.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(shopDTO.getLatitude(), shopDTO.getLongitude()), map.getMaxZoomLevel() - 4f), 1500, null);
    }

    @Override
    public void onRegistrationClick(boolean dataPolicy, boolean infoPermission) {
        // Null if no shop has been selected. The cast on the next line requires this fragment to
        // be hosted inside a MainRegistrationFragment.
        final ShopDTO shop = (ShopDTO) bottomInfoView.getTag();
        MainRegistrationFragment mainFragment = (MainRegistrationFragment) getParentFragment();
        mainFragment.finishRegistration(shop, dataPolicy, infoPermission);
    }

    private CityDTO findCityById(int id) {
        for (CityDTO city : citiesList) {
            if (city.id == id) return city;
        }
        return null;
    }


    /**
     * Opens the confirmation dialog with this fragment as listener; the dialog's answer comes back
     * through onRegistrationClick.
     */
    @OnClick(R.id.finishEnroll)
    public void onViewClicked() {
        CheckDialogFragment dialogFragment = new CheckDialogFragment();
        dialogFragment.setListener(this);
        dialogFragment.show(getChildFragmentManager(), "checkDialog");
    }

    @Override
    public void onDestroyView() {
        Log.d("lifecycle", "onDestroyView: ");
        super.onDestroyView();
        // The map goes with the view, before unbind nulls mapView.
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        Log.d("lifecycle", "onDestroy: ");
        // The presenter is destroyed only when the activity is not being recreated for a
        // configuration change, so it survives events such as rotation.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
