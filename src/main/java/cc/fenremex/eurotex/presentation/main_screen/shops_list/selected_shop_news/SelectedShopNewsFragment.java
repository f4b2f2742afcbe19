package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;
import cc.fenremex.eurotex.presentation.main_screen.main_news.MainNewsAdapter;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

/**
 * The news of one shop, shown as the news tab shows them.
 */
public class SelectedShopNewsFragment extends MvpAppCompatFragment implements SelectedShopNewsView {

  private static final String SHOP_ID = "shopId";

  Unbinder unbinder;

  @InjectPresenter SelectedShopNewsPresenter presenter;
  @BindView(R.id.selectedShopNewsRecyclerView) RecyclerView selectedShopNewsRecyclerView;
  @BindView(R.id.progressBar) ProgressBar progressBar;

  MainNewsAdapter adapter;

  public static SelectedShopNewsFragment newInstance(int shopId) {
    Bundle arguments = new Bundle();
    arguments.putInt(SHOP_ID, shopId);
    SelectedShopNewsFragment fragment = new SelectedShopNewsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_selected_shop_news, container, false);
    unbinder = ButterKnife.bind(this, view);
    selectedShopNewsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new MainNewsAdapter();
    selectedShopNewsRecyclerView.setAdapter(adapter);
    presenter.getSelectedShopNews(requireArguments().getInt(SHOP_ID));
    return view;
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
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
  public void showNews(List<NewDTO> newsList) {
    // This screen already shows the tapped shop, so a tap on its image opens nothing more.
    adapter.setNewsList(newsList, shopInfo -> { });
  }

  @OnClick(R.id.toolbarSign)
  public void onBackClicked() {
    requireActivity().onBackPressed();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDestroy() {
    if (!getActivity().isChangingConfigurations()) presenter.destroy();
    super.onDestroy();
  }
}
