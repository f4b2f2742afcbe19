/*
 * Shows a searchable list of cities and opens the shops-with-comments screen for the tapped city.
 * onCreateView binds the views, installs the adapter and a search listener, then asks the
 * presenter to load cities; the presenter answers through setCities or showToast. allCities keeps
 * the whole loaded list so that each search filters every city, while the adapter holds only the
 * current matches. Taps come back from the adapter through onItemClick.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments.ShopsWithCommentsFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class CitiesListFragment extends MvpAppCompatFragment implements CitiesListView, CityAdapter.OnItemClickListener {
    @InjectPresenter
    CitiesListPresenter presenter;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.listView)
    RecyclerView recyclerView;
    CityAdapter adapter;

    private Unbinder unbinder;
    /**
     * The full unfiltered list. setCities replaces it and shows all of it again, even if search
     * text is still present.
     */
    final ArrayList<CityDTO> allCities = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_root_rates_shops, container, false);
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CityAdapter();
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<CityDTO> matchingCities = new ArrayList<>();
                // A case-insensitive prefix match, e.g. "ber" matches "Berlin" but not
                // "Oberhausen".
                for (CityDTO city : allCities)
                    if (city.name.toLowerCase().startsWith(newText.toLowerCase()))
                        matchingCities.add(city);

                adapter.setCities(matchingCities, CitiesListFragment.this);
                return false;
            }

        });

        // Called after the adapter exists, because the reply arrives in setCities, which writes
        // into it; each new view reloads the list.
        presenter.getCities();

        return view;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setCities(List<CityDTO> list) {
        allCities.clear();
        allCities.addAll(list);

        // The adapter copies the list into its own, so later filtering never changes allCities.
        adapter.setCities(list, this);
    }

    @Override
    public void onItemClick(CityDTO city) {
        ((MainActivity) getActivity()).showFragment(ShopsWithCommentsFragment.newInstance(city.id, city.name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls searchView and recyclerView, so they must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed only when the activity really ends; on a configuration change
        // it is kept, so the loaded list survives.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }

}
