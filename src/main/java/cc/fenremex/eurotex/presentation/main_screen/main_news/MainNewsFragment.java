/*
 * Hosts the main news list. On view creation it binds the layout, attaches a MainNewsAdapter to
 * the RecyclerView and asks the presenter for news. The presenter answers through the MainNewsView
 * methods, which toggle the progress bar, show a toast, or pass the list to the adapter with this
 * fragment as the shop-click listener. Menu and shop taps are forwarded to the hosting activity
 * cast to MainActivity, so the fragment only works inside that activity.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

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
import cc.fenremex.eurotex.data.network.models.main_screen.ShopByNewsDTO;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsFragment;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class MainNewsFragment extends MvpAppCompatFragment implements MainNewsView, MainNewsAdapter.OnShopClickListener {

  Unbinder unbinder;

  /**
   * Set by Moxy through MainNewsFragment$$PresentersBinder before onCreateView calls getMainNews
   * on it.
   */
  @InjectPresenter MainNewsPresenter presenter;
  @BindView(R.id.mainNewsRecyclerView) RecyclerView mainNewsRecyclerView;
  @BindView(R.id.progressBar) ProgressBar progressBar;

  MainNewsAdapter adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_main_news, container, false);
    unbinder = ButterKnife.bind(this, view);
    mainNewsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new MainNewsAdapter();
    mainNewsRecyclerView.setAdapter(adapter);
    // Runs on every view creation, so a rebuilt view triggers a fresh request.
    presenter.getMainNews();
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
    adapter.setNewsList(newsList, this);
  }

  @OnClick(R.id.menu)
  public void onMenuClicked() {
    ((MainActivity) getActivity()).showMenu();
  }

  @Override
  public void onShopClick(ShopByNewsDTO shopInfo) {
    ((MainActivity) getActivity()).showFragment(SelectedShopNewsFragment.newInstance(shopInfo.getId()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the bound view references and the menu listener. A second call on the same unbinder
    // would throw, so each call must pair with one onCreateView.
    unbinder.unbind();
  }

  @Override
  public void onDestroy() {
    // On a configuration change the presenter and its running request are kept for the next
    // fragment instance; otherwise destroy cancels the request and releases the news component.
    if (!getActivity().isChangingConfigurations()) presenter.destroy();
    super.onDestroy();
  }
}
