/*
 * Hosts a screen that switches its child container between a SelectShopFromList fragment and a
 * SelectShopFromMap fragment. Each tap on the toolbar label swaps in the other child and flips
 * isListShown. onCreateView triggers the first swap itself, so a child is present as soon as the
 * view exists. The back arrow hands control to the activity's back handling.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopFromList;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopFromMap;

import moxy.MvpAppCompatFragment;

public class FavoriteShopsListEditorFragment extends MvpAppCompatFragment {

    @BindView(R.id.toolbarPresenter) TextView toolbarPresenter;

    private Unbinder unbinder;
    /**
     * Starts false before any swap; showChildFragment flips it after each swap, so afterwards it
     * is true exactly while the list child is on screen.
     */
    boolean isListShown = false;


    public FavoriteShopsListEditorFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_shops_show_shops, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must come after ButterKnife.bind because the handler writes to toolbarPresenter; on
        // first creation isListShown is false, so the list child is shown.
        onToolbarPresenterClicked();
        return view;
    }


    @OnClick(R.id.toolbarArrow)
    public void onToolbarArrowClicked() {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.toolbarPresenter)
    public void onToolbarPresenterClicked() {
        // Trace: the first call (false) shows the list, sets the label to "Карта" (map) and flips
        // the flag to true. The next tap (true) shows the map, sets "Список" (list) and flips back
        // to false. The label names the view a tap switches to.
        if (isListShown) {
            showChildFragment(new SelectShopFromMap());
            toolbarPresenter.setText("Список");
        } else {
            showChildFragment(new SelectShopFromList());
            toolbarPresenter.setText("Карта");
        }
    }


    private void showChildFragment(Fragment childFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // replace removes whatever child is in R.id.childContainer, so only one child shows at a
        // time; the swap is not added to the back stack.
        fragmentTransaction.replace(R.id.childContainer, childFragment);
        fragmentTransaction.commit();
        isListShown = !isListShown;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bindings to the destroyed view; calling unbind a second time on the same
        // binding throws.
        unbinder.unbind();
    }
}
