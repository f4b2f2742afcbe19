/*
 * Shows a searchable list of brands with logos and opens a bottom sheet with a brand's details
 * when one is tapped. onCreateView binds the views and asks the presenter for brands. setBrands
 * then builds the adapter, the item click handler and the search listener around one filtered
 * list. The tapped brand reaches the sheet through the ListView's tag, which the sheet reads when
 * it shows.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class BrandsListFragment extends MvpAppCompatFragment implements BrandsListView {

    @BindView(R.id.searchView) SearchView searchView;
    @BindView(R.id.listView) ListView listView;

    @InjectPresenter BrandsListPresenter presenter;
    private Unbinder unbinder;
    /** The brand sheet last shown; it goes with the view. */
    private BottomSheetDialog brandDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brands, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter.getBrands();

        return view;
    }

    @Override
    public void setBrands(List<Brand> brandsFromNet) {
        // A mutable copy that the adapter shows and the search filter rewrites; brandsFromNet
        // stays the full list that each filter pass starts from.
        final List<Brand> brands = new ArrayList<>(brandsFromNet);
        final BaseAdapter baseAdapter = new BaseAdapter() {
            
            @Override
            public int getCount() {
                return brands.size();
            }

            @Override
            public Object getItem(int position) {
                return brands.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids come from Brand's hash code, which Brand does not override, so they follow
                // object identity.
                return brands.get(position).hashCode();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = null;
                // A recycled row is reused instead of being inflated again; the logo and name are
                // set on every call, so nothing from the row's previous brand remains.
                if (convertView == null) {
                    view = getLayoutInflater().inflate(R.layout.item_brand, parent, false);
                } else {
                    view = convertView;
                }
                Glide.with(view).load(brands.get(position).logo).placeholder(R.drawable.placeholder_photo).into((ImageView)view.findViewById(R.id.logo));
                ((TextView)view.findViewById(R.id.name)).setText(brands.get(position).name);
                return view;
            }
        };
        listView.setAdapter(baseAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // One sheet is created with the listener and reused for every tap. Its onCreate runs
            // once, on the first show, so views and listeners are wired once and the per-brand
            // data is filled in onShow.
            private final BottomSheetDialog brandSheet = new BottomSheetDialog(getActivity()) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    setContentView(R.layout.bottom_shhet_fragment_brands_detail);
                    TextView linkView = findViewById(R.id.link);
                    linkView.setOnClickListener(new View.OnClickListener() {
                        private final Intent intent = new Intent(Intent.ACTION_VIEW);
                        @Override
                        public void onClick(View view) {
                            try {
                                String url = ((TextView) view).getText().toString();
                                startActivity(intent.setData(Uri.parse(url.startsWith("http") ? url : "https://".concat(url))));
                            } catch (Exception e) {
                                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    setOnShowListener(new DialogInterface.OnShowListener() {
                        // These lookups run when the listener is created inside onCreate, after
                        // setContentView, so the views exist.
                        private final ImageView logotypeView = findViewById(R.id.logotype);
                        private final TextView brandView = findViewById(R.id.brand);
                        private final TextView descriptionView = findViewById(R.id.description);
                        @Override
                        public void onShow(DialogInterface dialog) {
                            // onItemClick sets the tag just before show, so it holds the tapped
                            // brand; the sheet's views are refreshed on every show.
                            Brand brand = (Brand) listView.getTag();
                            Glide.with(getContext()).load(brand.logo).placeholder(R.drawable.placeholder_photo).into(logotypeView);
                            brandView.setText(brand.name);
                            linkView.setText(brand.site);
                            descriptionView.setText(brand.description);
                            Window window = getWindow();
                            if (window == null) return;
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    });
                }
            };
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listView.setTag(brands.get(position));
                // Kept so that onDestroyView can dismiss the sheet along with the view.
                brandDialog = brandSheet;
                brandSheet.show();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens as the text changes.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String query) {
                brands.clear();
                String lowerQuery = query.toLowerCase();
                // Keeps brands whose name begins with the query, ignoring case. For example, the
                // query "al" matches "Alpha" but not "Salt". An empty query matches every brand
                // and restores the full list.
                for (Brand brand: brandsFromNet) if (  brand.name.toLowerCase().startsWith(lowerQuery)) brands.add(brand);
                baseAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.menu)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (brandDialog != null) brandDialog.dismiss();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Skipped during rotation so that Moxy can hand the same presenter to the recreated
        // fragment; otherwise pending requests are cleared and the brands component is released.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
