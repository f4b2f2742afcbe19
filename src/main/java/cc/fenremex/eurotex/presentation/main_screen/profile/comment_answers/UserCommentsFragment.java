/*
 * Screen listing the user's ratings with shop replies, driven by UserCommentsPresenter. On view
 * creation it binds the layout, attaches the adapter and asks the presenter for comments, which a
 * swipe also does. Results arrive through setComments, which fills the adapter and then has the
 * presenter mark answers read; success ends in updateBadge on the activity. The show and hide
 * progress calls toggle the swipe layout's spinner.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class UserCommentsFragment extends MvpAppCompatFragment implements UserCommentsView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.commentsRecyclerView)
    RecyclerView commentsRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    @InjectPresenter
    UserCommentsPresenter presenter;

    Unbinder unbinder;

    UserCommentsAdapter adapter;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_comments, container, false);

        initUI(view);

        return view;
    }

    private void initUI(View view) {
        // Binding comes first because the listener, layout manager and adapter below all use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);

        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserCommentsAdapter();
        commentsRecyclerView.setAdapter(adapter);
        // The adapter is set before this request, so any setComments that follows has somewhere to
        // put the list.
        onRefresh();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setComments(List<ShopRateDTO> data) {
        adapter.setCommentsList(data);
        // Every list delivered here, including each refresh, starts a read-mark request for all
        // its items.
        presenter.setAnswersAreRead(data);
    }

    @Override
    public void showProgressBar() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgressBar() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateBadge() {
        ((MainActivity) getActivity()).updateBadge();
    }

    @OnClick(R.id.menu)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onRefresh() {
        presenter.getUserComments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // On a configuration change the presenter is kept for the recreated fragment; only a final
        // destroy clears its subscriptions and component.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
