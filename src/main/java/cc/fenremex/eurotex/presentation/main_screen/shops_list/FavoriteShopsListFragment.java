/*
 * Screen listing favorite shops, hosted in MainActivity and driven by a Moxy presenter. On view
 * creation it binds views, installs the adapter, asks for location permission or reads the last
 * known location into LocationModule, then asks the presenter for the shops at once. The presenter
 * answers through the FavoriteShopsListView methods; showFavoriteShopsList sorts shops nearest
 * first and hands them to the adapter with this fragment as row listener. Taps, long taps and
 * switch actions therefore come back here and are forwarded to the presenter or to MainActivity
 * navigation.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;
import cc.fenremex.eurotex.module.LocationModule;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.FavoriteShopsListEditorFragment;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.util.Collections;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class FavoriteShopsListFragment extends MvpAppCompatFragment implements FavoriteShopsListView, FavoriteShopsAdapter.OnFavoriteShopClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.placeView)
    TextView placeView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.favoriteSopsListRecyclerView)
    RecyclerView favoriteShopsListRecyclerView;

    FavoriteShopsAdapter adapter;

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Request code tying the permission prompt in onCreateView to its answer in
     * onRequestPermissionsResult.
     */
    private final int SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST = 2;

    private Unbinder unbinder;

    @InjectPresenter
    FavoriteShopsListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmet_favorite_shops_list, container, false);
        // Keeps the unbinder so onDestroyView can clear the view references; binding must come
        // before the RecyclerView setup below, which uses a bound field.
        unbinder = ButterKnife.bind(this, view);

        favoriteShopsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FavoriteShopsAdapter();
        favoriteShopsListRecyclerView.setAdapter(adapter);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.getContext());

        // The prompt is shown only when neither fine nor coarse location is granted; with either
        // one, the last known position is read straight away.
        if (ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST);
        } else {
            // The position arrives asynchronously and only updates the shared coordinates; a null
            // location, when none is known yet, leaves the earlier values in place.
            fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                if (location != null) {
                    LocationModule.currentLat = location.getLatitude();
                    LocationModule.currentLon = location.getLongitude();
                }
            });
        }

        swipeRefreshLayout.setOnRefreshListener(this);

        // The first load runs right after the listener is set, so the list does not wait for a
        // swipe.
        onRefresh();

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST) {
            // Checks the permissions themselves instead of reading grantResults; an empty array
            // ends handling without reading a location.
            if (grantResults.length > 0) {
                // After the prompt, the location is read if fine or coarse permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            LocationModule.currentLat = location.getLatitude();
                            LocationModule.currentLon = location.getLongitude();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both the swipe gesture and the first load in onCreateView go through here; results come
        // back through showFavoriteShopsList.
        presenter.getFavoriteShops();
    }

    /**
     * Navigation assumes the host is MainActivity; any other host throws ClassCastException on the
     * cast.
     */
    @OnClick(R.id.menu)
    public void onMenuClicked() {
        ((MainActivity) getActivity()).showMenu();
    }

    @Override
    public void onFavoriteShopClick(FavoriteShopDTO shop) {
        ((MainActivity) getActivity()).showFragment(SelectedShopNewsFragment.newInstance(shop.getId()));
    }

    @Override
    public void onFavoriteShopLongClick(FavoriteShopDTO shop) {
        // Removing a shop from favorites is separate from unsubscribing and needs confirmation;
        // cancel only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setPositiveButton("Удалить", (dialog, which) -> presenter.deleteSelectedFavoriteShop(shop.getId()))
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                .setMessage("Вы действительно хотите удалить выбранный магазин из избранного?")
                .create()
                .show();
    }

    @OnClick(R.id.toolbarAdd)
    public void onToolbarAddClicked() {
        ((MainActivity) getActivity()).showFragment(new FavoriteShopsListEditorFragment());
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unsubscribeShop(FavoriteShopDTO shop) {
        presenter.unsubscribeShop(shop.getId());
    }

    @Override
    public void showUnsubscribeDialog() {
        // Called when the adapter finds the subscription limit reached; it only informs, since the
        // adapter has already turned the switch back off.
        new AlertDialog.Builder(getContext())
                .setPositiveButton("Ок", (dialog, which) -> dialog.dismiss())
                .setMessage("К сожалению, лимит подписки исчерпан. Отмените одну из ранее оформленных подписок")
                .create()
                .show();
    }

    @Override
    public void subscribeShop(FavoriteShopDTO shop) {
        presenter.subscribeShop(shop.getId());
    }

    @Override
    public void showSplash(boolean isShow) {
        if (isShow) {
            placeView.setVisibility(View.VISIBLE);
        } else {
            placeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressBar() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgressBar() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showFavoriteShopsList(List<FavoriteShopDTO> favoriteShops) {
        // Sorts the presenter's list in place, nearest first, against the coordinates
        // LocationModule holds at this moment; e.g. shops at 2.0 and 0.5 end up as 0.5 then 2.0.
        Collections.sort(favoriteShops, (firstShop, secondShop) -> {
            double firstShopDistance = LocationModule.getDistanceByCurrentLocation(firstShop.getLatitude(), firstShop.getLongitude());
            double secondShopDistance = LocationModule.getDistanceByCurrentLocation(secondShop.getLatitude(), secondShop.getLongitude());
            return Double.compare(firstShopDistance, secondShopDistance);
        });
        adapter.setFavoriteShopList(favoriteShops, this);
    }

    @Override
    public void onDestroyView() {
        // The presenter outlives the view, so only the view references are released here; the
        // binding's unbind throws if it is called twice.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Skipped during configuration changes so the presenter survives a rotation and is
        // destroyed only when the fragment is really going away.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
