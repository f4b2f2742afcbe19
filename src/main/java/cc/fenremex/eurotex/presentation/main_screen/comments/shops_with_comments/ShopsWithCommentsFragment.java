/*
 * Lists shops with comments for one city. newInstance packs the city id and name into the
 * arguments, onCreate reads them back, and onCreateView binds the views, builds the adapter and
 * asks the presenter to load that city's shops. Results reach the adapter through setShops. The
 * presenter is kept through a configuration change and destroyed only when the fragment is finally
 * destroyed.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

/*
 * ShopsWithCommentsFragment class for showing List of Shops
 * with comments
 * */
public class ShopsWithCommentsFragment extends MvpAppCompatFragment implements ShopsWithCommentsView {

    private static final String CITY_ID = "cityId";
    private static final String CITY_NAME = "name";
    private int cityId;
    private String cityName;
    private Unbinder unbinder;

    @InjectPresenter
    ShopsWithCommentsPresenter presenter;

    @BindView(R.id.shopsListRecyclerView)
    RecyclerView shopsListRecyclerView;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    /**
     * Created in onCreateView before the load starts, so the adapter exists by the time results
     * arrive.
     */
    ShopsWithCommentsAdapter adapter;

    public static Fragment newInstance(int cityId, String name) {
        Fragment fragment = new ShopsWithCommentsFragment();

        Bundle args = new Bundle();
        args.putInt(CITY_ID, cityId);
        args.putString(CITY_NAME, name);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, cityId stays 0 and cityName stays null.
        if (getArguments() != null) {
            cityId = getArguments().getInt(CITY_ID);
        }
        if (getArguments() != null) {
            cityName = getArguments().getString(CITY_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.main_root_rates_shops_list, container, false);

        unbinder = ButterKnife.bind(this, root);

        // A null cityName, when no arguments were given, leaves the title empty.
        toolbarTitle.setText(cityName);
        shopsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopsWithCommentsAdapter(shopsListRecyclerView);
        shopsListRecyclerView.setAdapter(adapter);

        // Runs each time the view is created, so coming back to this fragment or rotating the
        // screen starts a new request for the same city.
        presenter.getShopScoresWithComments(cityId);

        return root;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setShops(List<ShopScoreDTO> shops) {
        adapter.setShops(shops);
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Toolbar back sign; passes the tap to the activity's back handling.
     */
    @OnClick(R.id.toolbarSign)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields and removes the back listener; the bound views must not be
        // used after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Skipping destroy during rotation keeps the presenter's loads running for the re-created
        // fragment; only a final destroy clears them.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();

        super.onDestroy();
    }
}
