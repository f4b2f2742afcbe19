/*
 * Shows the privacy policy layout and goes back a step when the menu button is tapped. ButterKnife
 * attaches that click in onCreateView and releases it in onDestroyView.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.private_policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;

/**
 * Shows the privacy policy text; the menu button goes back.
 */
public class PrivatePolicyFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_policy, container, false);
        // The Unbinder is kept so the click binding can be released when the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.menu)
    public void onViewClicked() {
        // Goes back through the hosting activity; getActivity() is null if the fragment is no
        // longer attached.
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once for each bind; releasing the binding here stops the button from calling
        // into a fragment whose view is gone.
        unbinder.unbind();
    }
}
