/*
 * Screen that lists all comments. It inflates a list and a progress bar, gives the list an
 * AllCommentsAdapter and asks the presenter to load comments. The presenter answers through the
 * AllCommentsView methods, which toggle the progress bar, fill the adapter or show an error toast.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class AllCommentsFragment extends MvpAppCompatFragment implements AllCommentsView{
    @InjectPresenter
    AllCommentsPresenter presenter;

    private Unbinder unbinder;
    AllCommentsAdapter adapter;
    @BindView(R.id.allCommentRecyclerView)
    RecyclerView allCommentRecyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;

    public AllCommentsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rates_all, container, false);
        unbinder = ButterKnife.bind(this, v);
        allCommentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllCommentsAdapter();
        allCommentRecyclerView.setAdapter(adapter);
        // This runs on every view creation, so each new view starts a fresh load. Commands issued
        // before the view attaches are queued by the view state and replayed on attach.
        presenter.getAllComments();
        return v;
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setComments(List<ShopRateDTO> comments) {
        adapter.setCommentsList(comments);
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife field bindings so the fragment holds no views after its view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // During a configuration change the presenter survives, so its requests and DI component
        // are kept. Only a real teardown calls destroy.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
