/*
 * Shows a user's shop ratings as a scrolling list, one row per ShopRateDTO. setCommentsList
 * replaces the adapter's list. onCreateViewHolder inflates a row whose holder binds its views and
 * loads the two star images. onBindViewHolder passes the rating at that position to the holder's
 * bind, which fills in the shop line, text, date, stars and optional reply.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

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

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UserCommentsAdapter extends RecyclerView.Adapter<UserCommentsAdapter.CommentsListViewHolder> {

    /**
     * The adapter keeps its own list and copies callers' elements into it, so changes to a passed
     * list reach the screen only through another setCommentsList call.
     */
    private List<ShopRateDTO> list = new ArrayList<>();

    public UserCommentsAdapter() {
    }

    public void setCommentsList(List<ShopRateDTO> list) {
        this.list.clear();
        this.list.addAll(list);
        // The whole content may change at once, so every row is redrawn rather than single
        // positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_with_answer, parent, false);
        return new CommentsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsListViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class CommentsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.datetime)
        TextView datetime;
        @BindView(R.id.stars)
        LinearLayout layout;
        @BindView(R.id.answerLinearLayout)
        LinearLayout answerLinearLayout;
        @BindView(R.id.answerTextView)
        TextView answerTextView;

        /**
         * Index 0 holds the filled star and index 1 the empty one, loaded once per holder and
         * reused each time a recycled row is bound again.
         */
        Drawable[] drawables;

        public CommentsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            drawables = new Drawable[] {itemView.getResources().getDrawable(R.drawable.star_true),
                    itemView.getResources().getDrawable(R.drawable.star_false)};
        }

        public void bind(ShopRateDTO rateDTO) {
            title.setText(rateDTO.getShop().getCities().getName() + ", " + rateDTO.getShop().getAddress());
            description.setText(rateDTO.getText());

            // The timestamp must match year-month-day hours:minutes:seconds, or parseDateTime
            // throws; only day.month and a two-digit year are shown.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTimeFormatter forFragmentFormatter = DateTimeFormat.forPattern("dd.MM.yy");
            String formattedDate = forFragmentFormatter.print(formatter.parseDateTime(rateDTO.getCreatedAt()));
            datetime.setText(formattedDate);
            invalidateRateView(rateDTO, layout);
            // Rows are recycled, so the reply block is hidden explicitly when there is no reply;
            // otherwise an earlier row's reply would stay visible.
            if (rateDTO.getReply() != null) {
                answerLinearLayout.setVisibility(View.VISIBLE);
                answerTextView.setText(rateDTO.getReply().getText());
            } else {
                answerLinearLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Star i, counted from 0, is filled when the score is at least i + 1. With five stars and
         * a score of 3, the first three are filled and two are empty; a score of 0 fills none.
         */
        private void invalidateRateView(ShopRateDTO rateDTO, LinearLayout linearLayout) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                ((ImageView) linearLayout.getChildAt(i)).setImageDrawable(drawables[rateDTO.getShopScore() >= i + 1 ? 0 : 1]);
            }
        }        
    }
}
