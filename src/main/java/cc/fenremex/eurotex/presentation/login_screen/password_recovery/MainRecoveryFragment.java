/*
 * Hosts the two-step password recovery: a pager with paging disabled holds the phone-and-code page
 * and the new-password page. The toolbar button steps back one page, or on the first page passes
 * the back press to the activity. Static fields keep the phone and code sent from the first page,
 * and all instances share them.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.view.CustomViewPager;

public class MainRecoveryFragment extends Fragment implements View.OnClickListener {

    public static String phone;
    public static String code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recovery_main, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();

        viewPager = view.findViewById(R.id.viewPager);
        // With paging off, pages change only through setCurrentItem, both here and from the first
        // page's continueRecovery.
        viewPager.setPagingEnabled(false);

        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            private final Fragment[] items = {
                    new RecoveryPhoneNumberCheckFragment(),
                    new RecoverySetNewPasswordFragment()
            };

            @Override
            public Fragment getItem(int position) {
                // Returns the same instance for a position each time: 0 is the phone check and 1
                // is the new password.
                return items[position];
            }

            @Override
            public int getCount() {
                return items.length;
            }
        });

        view.findViewById(R.id.toolbar_sign).setOnClickListener(this);

        return view;
    }

    /**
     * The child page switches pages through its parent fragment's pager.
     */
    CustomViewPager viewPager;

    @Override
    public void onClick(View view) {
        if (viewPager.getCurrentItem() == 0) {
            getActivity().onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    public void setPhoneAndCode(String phone, String code) {
        MainRecoveryFragment.phone = phone;
        MainRecoveryFragment.code = code;
    }
}
