/*
 * Shows the company's title, link and description on the About screen. onCreateView inflates the
 * layout, binds views through ButterKnife and asks the presenter to load data, which comes back
 * through setCompanyData or showToast. Tapping the link opens it with an ACTION_VIEW intent, and
 * the menu button goes back.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.left_menu.CompanyDTO;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class AboutFragment extends MvpAppCompatFragment implements AboutView {

    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.link) TextView linkTextView;
    @BindView(R.id.description) TextView descriptionTextView;

    private Unbinder unbinder;

    @InjectPresenter AboutPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Called after ButterKnife.bind so the TextViews that setCompanyData writes to are set;
        // the request runs again each time the view is created.
        presenter.getCompanyData();

        return view;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setCompanyData(CompanyDTO dto) {
        linkTextView.setText(dto.getUrl());
        titleTextView.setText(dto.getTitle());
        descriptionTextView.setText(dto.getText());

        linkTextView.setOnClickListener(new View.OnClickListener() {
            // One intent serves every click; setData replaces its URI each time, so the link text
            // at the moment of the click decides what opens.
            private final Intent intent = new Intent(Intent.ACTION_VIEW);

            @Override
            public void onClick(View view) {
                try {
                    startActivity(intent.setData(Uri.parse(linkTextView.getText().toString())));
                } catch (Exception e) {
                    // Any failure here, such as no app being able to handle the URI, shows the
                    // exception text instead of crashing.
                    showToast(e.toString());
                }
            }
        });
    }

    @OnClick(R.id.menu)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // isChangingConfigurations is true during rotation, when Moxy keeps this presenter for the
        // recreated fragment; destroying it then would clear its subscriptions and release its DI
        // component.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
