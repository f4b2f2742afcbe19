/*
 * Backs a ViewPager with page fragments and their tab titles, added in order through addFragment;
 * the pager reads both by position.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class CommentFragmentsAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fragmentPageTitle = new ArrayList<>();

    public CommentFragmentsAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen is resumed; the other pages stop at the
        // started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Both lists grow together, so index i holds page i and its title.
     */
    public void addFragment(Fragment fragment, String pageTitle) {
        fragmentList.add(fragment);
        fragmentPageTitle.add(pageTitle);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentPageTitle.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

}
