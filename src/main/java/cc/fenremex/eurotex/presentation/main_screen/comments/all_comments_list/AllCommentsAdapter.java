/*
 * Shows shop comments in a RecyclerView, one row per rating record with its shop, author, date,
 * star score and optional reply. setCommentsList replaces the whole data set and redraws every
 * row. Each holder inflates item_comment_with_answer, binds its views through ButterKnife, then
 * fills them from one record in bind.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AllCommentsAdapter extends RecyclerView.Adapter<AllCommentsAdapter.AllCommentsViewHolder> {

    /**
     * The adapter owns this list; setCommentsList copies the given elements into it rather than
     * keeping the caller's list.
     */
    private List<ShopRateDTO> list = new ArrayList<>();

    public void setCommentsList(List<ShopRateDTO> list) {
        this.list.clear();
        this.list.addAll(list);
        // notifyDataSetChanged redraws all rows, because no finer change information is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AllCommentsAdapter.AllCommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_comment_with_answer, parent, false);
        return new AllCommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllCommentsAdapter.AllCommentsViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class AllCommentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.datetime)
        TextView datetime;
        @BindView(R.id.stars)
        LinearLayout layout;
        @BindView(R.id.answerLinearLayout)
        LinearLayout answerLinearLayout;
        @BindView(R.id.answerTextView)
        TextView answerTextView;

        /**
         * Loaded once per holder and reused on every bind: index 0 is the filled star and index 1
         * the empty one.
         */
        Drawable[] drawables;

        public AllCommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            drawables = new Drawable[]{
                    itemView.getResources().getDrawable(R.drawable.star_true),
                    itemView.getResources().getDrawable(R.drawable.star_false)
            };
        }

        public void bind(ShopRateDTO model) {
            // Rows are recycled, so each branch sets visibility or text explicitly. Otherwise a
            // row would keep the title, name or reply of the record it last showed.
            if (model.getShop() != null) {
                title.setVisibility(View.VISIBLE);
                // The title reads the city name, a comma and a space, then the address.
                title.setText(model.getShop().getCities().getName() + ", " + model.getShop().getAddress());
            } else {
                title.setVisibility(View.GONE);
            }
            description.setText(model.getText());
            if (model.getUser() != null) {
                nameTextView.setText(model.getUser().getFirstName() + " " + model.getUser().getLastName());
            } else {
                nameTextView.setText(null);
            }
            // Converts the server timestamp from yyyy-MM-dd HH:mm:ss to day.month.two-digit-year,
            // dropping the time of day.
            DateTimeFormatter baseFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTimeFormatter outputFormat = DateTimeFormat.forPattern("dd.MM.yy");
            DateTime dateTime = baseFormat.parseDateTime(model.getCreatedAt());
            String formattedDate = outputFormat.print(dateTime);
            datetime.setText(formattedDate);
            invalidateRateView(model,layout);

            if (model.getReply() != null) {
                answerLinearLayout.setVisibility(View.VISIBLE);
                answerTextView.setText(model.getReply().getText());
            } else answerLinearLayout.setVisibility(View.GONE);
        }

        // Star i (1-based) is filled when the shop score reaches it
        private void invalidateRateView(ShopRateDTO model, LinearLayout layout) {
            // For a shop score of 3 and five star children, indexes 0 to 2 get the filled drawable
            // and 3 and 4 get the empty one. A score above the child count fills every star, and
            // the cast requires each child to be an ImageView.
            for (int i = 0; i < layout.getChildCount(); i++) {
                ((ImageView) layout.getChildAt(i)).setImageDrawable(drawables[model.getShopScore() >= (i + 1) ? 0 : 1]);
            }
        }
    }
}
