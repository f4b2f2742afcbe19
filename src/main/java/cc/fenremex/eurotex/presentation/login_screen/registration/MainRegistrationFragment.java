/*
 * Runs a three-page registration flow inside a pager that the user cannot swipe, so only this
 * fragment's public methods and the back button change the page. A row of step markers is
 * recoloured on every page change to show progress. `sendUserData` stores the phone, password and
 * personal data from the second step in fields and moves to the third page. `finishRegistration`
 * later joins those fields with the chosen shop and passes everything to the presenter.
 * `sendUserData` must therefore run before `finishRegistration`, or the presenter receives null
 * strings. The presenter answers through `showToast` or `openMainScreen`.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;
import cc.fenremex.eurotex.presentation.login_screen.registration.first_step.RegistrationPhoneNumberSetFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.RegistrationThirdStep;
import cc.fenremex.eurotex.view.CustomViewPager;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class MainRegistrationFragment extends MvpAppCompatFragment implements MainRegistrationView {

    @InjectPresenter
    MainRegistrationPresenter presenter;

    public CustomViewPager viewPager;

    @BindView(R.id.stepList)
    LinearLayout stepList;

    private Unbinder unbinder;

    /**
     * Holds the second step's values until `finishRegistration` runs; they stay null until
     * `sendUserData` is called.
     */
    String phone, password, firstName, lastName, birthDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_main, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The three page fragments are created anew on each `onCreateView`, and the adapter
        // returns these same instances by index 0, 1 and 2.
        RegistrationItem[] items = {
                new RegistrationPhoneNumberSetFragment(),
                new RegistrationSetUserDataFragment(),
                new RegistrationThirdStep()
        };

        viewPager = view.findViewById(R.id.viewPager);

        // Swiping is turned off, so pages change only through `setCurrentItem` calls in this
        // class.
        viewPager.setPagingEnabled(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks every step up to the selected page as done. For example, position 1 with
                // three markers colours markers 0 and 1 as done and marker 2 as not done. The loop
                // follows the child count of `stepList`, not the page count.
                for (int i = 0; i<stepList.getChildCount(); i++) {
                    if (i<=position){
                        stepList.getChildAt(i).setBackgroundResource(R.drawable.main_auth_enroll_step_true);
                    } else  stepList.getChildAt(i).setBackgroundResource(R.drawable.main_auth_enroll_step_false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With this behavior only the visible page's fragment is resumed, and the other pages are
        // held at an earlier lifecycle state.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                return items[position];
            }


            @Override
            public int getCount() {
                return items.length;
            }

        });

        return view;
    }

    @OnClick(R.id.toolbar_sign)
    public void onBackButtonClicked() {
        // On the first page, back leaves the flow through the activity; on page 2 it goes to page
        // 1, and so on.
        if (viewPager.getCurrentItem() == 0){
            getActivity().onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    public void registrationContinue() {
        // Jumps straight to the second page (index 1), whatever the current page is.
        viewPager.setCurrentItem(1);

    }

    public void sendUserData(String phone, String password, String firstName, String lastName, String birthDate) {
        this.phone = phone;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        viewPager.setCurrentItem(2);
    }

    public void finishRegistration(ShopDTO shop, boolean dataPolicy, boolean infoPermission) {
        // City and store id come from `shop`, which must not be null; the other values are the
        // ones stored by `sendUserData`.
        presenter.sendUserData(phone, password, firstName, lastName, birthDate, shop.getCity(), shop.getId(), dataPolicy, infoPermission);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Casts the host to `LoginActivity`, so this fragment must be hosted by that activity or the
     * cast throws `ClassCastException`.
     */
    @Override
    public void openMainScreen() {
        ((LoginActivity) getActivity()).showMainScreen();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in `onCreateView`, so `stepList` is null after the
        // view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // During a configuration change the presenter, and any request it is running, is kept.
        // Otherwise `destroy` cancels its subscriptions and releases the registration component.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
