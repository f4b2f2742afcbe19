/*
 * Shows a form for posting a shop comment: it loads the user and the city list through
 * AddNewCommentPresenter, lets the user pick a city and then one of that city's shops, and on Add
 * checks the fields and opens a star-rating dialog. The dialog's scores come back to
 * onDialogPositiveClick, which maps the chosen texts to shop and city ids and asks the presenter
 * to send. The presenter calls back through the AddNewCommentView methods to show progress, toasts
 * and data, and to close the screen. The fields cities, userId and phone carry loaded data from
 * those callbacks to the send step.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import java.util.Collections;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class AddNewCommentFragment extends MvpAppCompatFragment implements AddNewCommentView, SetStarsDialog.SetStarsDialogListener {

    /**
     * Moxy assigns this in onCreate, before onCreateView uses it.
     */
    @InjectPresenter
    AddNewCommentPresenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.city)
    AutoCompleteTextView cityView;
    @BindView(R.id.shop)
    AutoCompleteTextView shopView;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Null until setCities runs.
     */
    @Nullable
    private List<CityDTO> cities;
    /**
     * Filled by showUserInfo; until then a send passes empty strings to the presenter.
     */
    String phone = "";
    String userId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_root_rates_add, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both requests start at once and may finish in either order; only the city request shows
        // the progress bar.
        presenter.getUser();
        presenter.getCities();

        return view;
    }

    @OnClick(R.id.toolbarSign)
    public void onToolbarSignClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.add)
    public void onAddClicked() {

        // A city of only spaces counts as empty, while shop and text need just one character of
        // any kind.
        if (cityView.getText().toString().trim().isEmpty() || shopView.getText().toString().isEmpty() || text.getText().toString().isEmpty()) {
            showToast("Не все поля заполнены");
            return;
        }

        // Scores are asked for only once all three fields hold text; the dialog lives in the child
        // fragment manager under the tag stars.
        SetStarsDialog dialog = new SetStarsDialog();
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "stars");

    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showUserInfo(@NonNull UserInformationResponse response) {
        nameView.setText(response.getFirstName() + " " + response.getLastName());
        userId = response.getId();
        phone = response.getPhone();
    }

    @Override
    public void setCities(@NonNull List<CityDTO> cities) {
        this.cities = cities;

        //создать адаптер для городов
        ArrayAdapter<CityDTO> cityAdapter = new ArrayAdapter<>(cityView.getContext(),
                android.R.layout.simple_list_item_1, cities);

        //связать лист с ней
        cityView.setAdapter(cityAdapter);
        // Picking a city clears the shop text and rebinds the shop list to the shops of the city
        // whose name equals the picked text; if none matches, the previous shop list stays.
        cityView.setOnItemClickListener((parent, view, position, id) -> {
            shopView.setText(null);

            for (CityDTO dto : cities) {
                if (dto.name.equals(cityView.getText().toString())) {
                    //создать адаптер для магазинов
                    ArrayAdapter<ShopDTO> shopAdapter = new ArrayAdapter<>(shopView.getContext(),
                            android.R.layout.simple_list_item_1, dto.getShops());

                    //связать лист с ней
                    shopView.setAdapter(shopAdapter);
                    // Showing the dropdown on touch lists every shop without typing; returning
                    // false lets the field still take focus and place the cursor.
                    shopView.setOnTouchListener((v, event) -> {
                        shopView.showDropDown();
                        return false;
                    });
                    break;
                }
            }
        });
        // The same for cities: a touch opens the full list.
        cityView.setOnTouchListener((v, event) -> {
            cityView.showDropDown();
            return false;
        });
    }

    @Override
    public void dismissFragment() {
        // Closing goes through the activity's back handling, the same path as the toolbar sign.
        onToolbarSignClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // presenter.destroy runs before super.onDestroy; it clears subscriptions and the injection
        // component. A screen turn keeps them, since Moxy hands the presenter to the new fragment.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDialogPositiveClick(int shopScore, int serviceScore) {

        // 0 marks not found, so a shop whose id or city is 0 is rejected as well. For example, a
        // matching city with shop text typed with an extra space leaves both at 0 and shows the
        // toast.
        int shopId = 0;
        int cityId = 0;

        // Both lookups compare the exact displayed text. A typed value that differs from the list
        // entry matches nothing, and so does any value while the cities have not loaded.
        for (CityDTO city : cities == null ? Collections.<CityDTO>emptyList() : cities) {
            if (city.name.equals(cityView.getText().toString())) {
                for (ShopDTO shop : city.getShops()) {
                    if (shop.getAddress().equals(shopView.getText().toString())) {
                        shopId = shop.getId();
                        cityId = shop.getCity();
                        break;
                    }
                }
                // Stops after the first city with that name, whether or not a shop matched.
                break;
            }
        }

        if (shopId == 0 || cityId == 0) {
            showToast("Некорректные данные о магазине");
            return;
        }

        // The comment text is sent as typed, without trimming.
        presenter.sendComment(userId, phone, shopScore, serviceScore, text.getText().toString(), shopId, cityId);

    }

}
