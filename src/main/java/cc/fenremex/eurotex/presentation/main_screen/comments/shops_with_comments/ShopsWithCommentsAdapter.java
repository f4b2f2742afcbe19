/*
 * Shows shops as expandable rows. setShops replaces the adapter's list, and each ShopViewHolder
 * fills in the address, a five-star picture and the counts from one ShopScoreDTO. A tap on the row
 * header expands that row's comments. All holders read and write one selectedItem position, so at
 * most one row is expanded, and onBindViewHolder restores the right state when holders are
 * recycled. The RecyclerView passed to the constructor is used to find the holder of the row that
 * is open now.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;
import cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list.AllCommentsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

/*
 * ShopsWithCommentsAdapter class for RecyclerView of Shops
 * with comments
 * */
public class ShopsWithCommentsAdapter extends RecyclerView.Adapter<ShopsWithCommentsAdapter.ShopViewHolder> {

    /**
     * Position value meaning that no row is expanded.
     */
    private static final int UNSELECTED = -1;
    List<ShopScoreDTO> shopsList = new ArrayList<>();

    private RecyclerView recyclerView;
    /**
     * Adapter position of the one expanded row, shared by all holders through the inner class.
     */
    private int selectedItem = UNSELECTED;

    public ShopsWithCommentsAdapter(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until the next setShops; null leaves the list empty.
     */
    public void setShops(List<ShopScoreDTO> shops) {
        shopsList.clear();

        if (shops != null) {
            shopsList.addAll(shops);
        }

        notifyDataSetChanged();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_root_rates_shops_item, parent, false);
        return new ShopViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        holder.bind(shopsList.get(position));
        // A recycled holder shows the expansion of the row it is bound to now.
        holder.expandableLayout.setExpanded(position == selectedItem, false);
    }

    @Override
    public int getItemCount() {
        return shopsList.size();
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder
            implements ExpandableLayout.OnExpansionUpdateListener {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.starsContainer)
        LinearLayout starsContainer;

        @BindView(R.id.countStar)
        TextView countStar;

        @BindView(R.id.countTotal)
        TextView countTotal;

        @BindView(R.id.commentsRecyclerView)
        RecyclerView commentsRecyclerView;

        @BindView(R.id.expandable_layout)
        ExpandableLayout expandableLayout;

        /**
         * Index 0 is the full star, 1 the half star and 2 the empty star, as picked in bind.
         */
        Drawable[] starDrawables;

        public ShopViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            starDrawables = new Drawable[]{
                    itemView.getResources().getDrawable(R.drawable.star_true),
                    itemView.getResources().getDrawable(R.drawable.star_half),
                    itemView.getResources().getDrawable(R.drawable.star_false)
            };

            expandableLayout.setInterpolator(new LinearInterpolator());
            expandableLayout.setOnExpansionUpdateListener(this);

            commentsRecyclerView.setLayoutManager(new LinearLayoutManager(
                    commentsRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        }

        /**
         * Expects starsContainer to have at least five ImageView children and the shop's rate list
         * to be non-null. Star i, counting from 1, is full when the score is at least i and half
         * when it is at least i minus 0.5. For 3.7 this gives three full stars, one half star and
         * one empty star.
         */
        public void bind(ShopScoreDTO shop) {
            final ImageView[] starImages = new ImageView[5];
            starImages[0] = (ImageView) starsContainer.getChildAt(0);
            starImages[1] = (ImageView) starsContainer.getChildAt(1);
            starImages[2] = (ImageView) starsContainer.getChildAt(2);
            starImages[3] = (ImageView) starsContainer.getChildAt(3);
            starImages[4] = (ImageView) starsContainer.getChildAt(4);

            final double score = shop.getScore();

            starImages[0].setImageDrawable(starDrawables[score >= 1 ? 0 : score >= 0.5 ? 1 : 2]);
            starImages[1].setImageDrawable(starDrawables[score >= 2 ? 0 : score >= 1.5 ? 1 : 2]);
            starImages[2].setImageDrawable(starDrawables[score >= 3 ? 0 : score >= 2.5 ? 1 : 2]);
            starImages[3].setImageDrawable(starDrawables[score >= 4 ? 0 : score >= 3.5 ? 1 : 2]);
            starImages[4].setImageDrawable(starDrawables[score >= 5 ? 0 : score >= 4.5 ? 1 : 2]);

            title.setText(shop.getAddress());
            // The score is shown with one decimal in the device locale, so 3.7 may appear as 3,7.
            countStar.setText(String.format(Locale.getDefault(), "%.1f", score));
            countTotal.setText(String.format(Locale.getDefault(), "%d отзыв(а/ов)",
                    shop.getShopRateDTOS().size()));

            // An empty comment list hides the inner list. Otherwise each bind creates a new
            // comments adapter, so a recycled holder does not keep showing the previous shop's
            // comments.
            if (shop.getShopRateDTOS().isEmpty()) {
                commentsRecyclerView.setVisibility(View.GONE);
            } else {
                commentsRecyclerView.setVisibility(View.VISIBLE);
                AllCommentsAdapter adapter = new AllCommentsAdapter();
                commentsRecyclerView.setAdapter(adapter);

                adapter.setCommentsList(shop.getShopRateDTOS());
            }

        }

        /**
         * Collapses the selected row if its holder is on screen, then toggles this row. With row 2
         * open, tapping row 2 collapses it and clears the selection; tapping row 4 collapses row
         * 2, expands row 4 and sets selectedItem to 4. A selected row that is off screen has no
         * holder, and it is drawn collapsed when it is next bound.
         */
        @OnClick(R.id.linearLayout)
        void expand() {
            ShopViewHolder holder =
                    (ShopViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);

            if (holder != null) {
                holder.expandableLayout.collapse();
            }

            int pos = getAdapterPosition();

            if (pos == selectedItem) {
                selectedItem = UNSELECTED;
            } else {
                expandableLayout.expand();
                selectedItem = pos;
            }
        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
        }
    }
}
