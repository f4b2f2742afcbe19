/*
 * Shows shops in a list with a search box and lets the user add or remove each one as a favorite.
 * onCreateView binds the views and wires a query listener that keeps the shops whose city name
 * contains the typed text, ignoring case. It then asks the presenter for the list, which arrives
 * in showShopsList. setAdapter sorts the filtered shops by distance from the current location and
 * hands them to the adapter. Its click handler asks before removing a favorite and adds a
 * non-favorite at once.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.module.LocationModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class SelectShopFromList extends MvpAppCompatFragment implements SelectShopFromListView {

    private Unbinder unbinder;

    @BindView(R.id.shopListRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;

    @InjectPresenter
    SelectShopFromListPresenter presenter;

    ShopListAdapter adapter;

    List<ShopDTO> shops = new ArrayList<>();
    /**
     * The search listener, which a new list goes through so that the query in the box still holds.
     */
    private SearchView.OnQueryTextListener queryListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.main_shops_show_shops_list, container, false);
        unbinder = ButterKnife.bind(this, root);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopListAdapter();
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(queryListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, since filtering already runs on every text
                // change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                List<ShopDTO> filterShopList = new ArrayList<>();
                for (ShopDTO shop : shops) {
                    // This is a substring test on lowercased text, so an empty query keeps every
                    // shop, and "ber" matches the city "Berlin".
                    if (shop.getCities().getName().toLowerCase().contains(newText.toLowerCase())){
                        filterShopList.add(shop);
                    }
                }
                setAdapter(filterShopList);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        // Each new view asks for the list again.
        presenter.getShopsList();
        return root;
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showShopsList(List<ShopDTO> shopList) {
        // The full list is kept in shops, and what shows is filtered by the query in the search
        // box, as typing does.
        shops.clear();
        shops.addAll(shopList);
        queryListener.onQueryTextChange(searchView.getQuery().toString());
    }

    private void setAdapter(List<ShopDTO> shopList) {
        // The sort works in place on the filtered copy, nearest first, so a shop 1.5 km away comes
        // before one 3.2 km away; the order of shops is left as it was.
        Collections.sort(shopList, (shop1, shop2) ->
                Double.compare(LocationModule.getDistanceByCurrentLocation(shop1.getLatitude(), shop1.getLongitude()),
                        LocationModule.getDistanceByCurrentLocation(shop2.getLatitude(), shop2.getLongitude())));

        // After either presenter call succeeds, the presenter reloads the whole list, which comes
        // back through showShopsList and is filtered again with the current query.
        adapter.setShopList(shopList, (shop, adapterPosition) -> {
            if (shop.isFavorite()){
                new AlertDialog.Builder(getContext())
                        .setTitle("Удалить из избранного")
                        .setMessage("Вы уверены, что хотите удалить магазин из избранного?")
                        .setPositiveButton("Да", (dialogInterface, i) -> {
                            presenter.deleteSelectedFavoriteShop(shop.getId());
                        })
                        .setNegativeButton("Отменить", (dialogInterface, i) -> {

                        })
                        .create().show();
            }else{
                presenter.addShopToFavorite(shop.getId());
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields bound in onCreateView; they stay null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // On a configuration change Moxy keeps the presenter for the recreated fragment, so its
        // subscriptions and component are torn down only on a real destroy.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }

}
