/*
 * Builds the comments screen: a two-tab pager of all comments and comments by shop, a button that
 * opens the add-comment screen, and a toolbar sign that opens the menu. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView. The pager uses the child fragment
 * manager, so its pages live inside this fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment.AddNewCommentFragment;
import cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list.AllCommentsFragment;
import cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListFragment;

import com.google.android.material.tabs.TabLayout;

public class CommentsFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.addCommentImageView)
    ImageView addCommentButton;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    CommentFragmentsAdapter commentFragmentsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_root_rates, container, false);
        unbinder = ButterKnife.bind(this, view);

        //init adapter and add fragments
        commentFragmentsAdapter = new CommentFragmentsAdapter(getChildFragmentManager());
        // Tab order follows the order of these calls: position 0 holds all comments, position 1
        // the cities list.
        commentFragmentsAdapter.addFragment(new AllCommentsFragment(), "Все отзывы");
        commentFragmentsAdapter.addFragment(new CitiesListFragment(), "По магазинам");
        //attach pager with adapter
        viewPager.setAdapter(commentFragmentsAdapter);
        //link tabLayout with viewPager, and then navigation will work properly
        tabLayout.setupWithViewPager(viewPager);

        // The host activity must be MainActivity, or the cast throws a ClassCastException; each
        // tap builds a new AddNewCommentFragment.
        addCommentButton.setOnClickListener(v -> ((MainActivity) getActivity()).showFragment(new AddNewCommentFragment()));

        return view;
    }

    @OnClick(R.id.toolbarSign)
    public void onViewClicked() {
        ((MainActivity) getActivity()).showMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the toolbar click listener; calling unbind a second
        // time throws.
        unbinder.unbind();
    }
}
