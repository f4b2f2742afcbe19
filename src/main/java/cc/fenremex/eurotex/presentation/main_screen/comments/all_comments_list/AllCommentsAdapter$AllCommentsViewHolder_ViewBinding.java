/*
 * Fills the comment row holder's view fields from an inflated row and clears them again. The
 * constructor looks up each id in the row view and casts it to the field's type. unbind nulls the
 * fields and the stored target so the holder no longer keeps the views.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class AllCommentsAdapter$AllCommentsViewHolder_ViewBinding implements Unbinder {
    private AllCommentsAdapter.AllCommentsViewHolder target;

    public AllCommentsAdapter$AllCommentsViewHolder_ViewBinding(AllCommentsAdapter.AllCommentsViewHolder allCommentsViewHolder, View view) {
        this.target = allCommentsViewHolder;
        // The quoted field name is used only in the failure message, when the id is missing from
        // the row layout or the view has the wrong type.
        allCommentsViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        allCommentsViewHolder.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        allCommentsViewHolder.nameTextView = Utils.findRequiredViewAsType(view, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        allCommentsViewHolder.datetime = Utils.findRequiredViewAsType(view, R.id.datetime, "field 'datetime'", TextView.class);
        // The field named layout receives the view with id stars, which is the row of star images
        // that the holder's rating loop walks.
        allCommentsViewHolder.layout = Utils.findRequiredViewAsType(view, R.id.stars, "field 'layout'", LinearLayout.class);
        allCommentsViewHolder.answerLinearLayout = Utils.findRequiredViewAsType(view, R.id.answerLinearLayout, "field 'answerLinearLayout'", LinearLayout.class);
        allCommentsViewHolder.answerTextView = Utils.findRequiredViewAsType(view, R.id.answerTextView, "field 'answerTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AllCommentsAdapter.AllCommentsViewHolder allCommentsViewHolder = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (allCommentsViewHolder != null) {
            this.target = null;
            allCommentsViewHolder.title = null;
            allCommentsViewHolder.description = null;
            allCommentsViewHolder.nameTextView = null;
            allCommentsViewHolder.datetime = null;
            allCommentsViewHolder.layout = null;
            allCommentsViewHolder.answerLinearLayout = null;
            allCommentsViewHolder.answerTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
