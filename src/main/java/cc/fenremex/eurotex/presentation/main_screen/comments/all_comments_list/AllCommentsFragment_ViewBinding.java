/*
 * Assigns the fragment's list and progress-bar fields from its inflated layout and nulls them on
 * unbind. unbind clears the target first, so a second call finds it null and throws
 * IllegalStateException.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class AllCommentsFragment_ViewBinding implements Unbinder {
    private AllCommentsFragment target;

    public AllCommentsFragment_ViewBinding(AllCommentsFragment allCommentsFragment, View view) {
        this.target = allCommentsFragment;
        // Fails, with the quoted field name in its message, if the layout lacks the id or the view
        // has another type.
        allCommentsFragment.allCommentRecyclerView = Utils.findRequiredViewAsType(view, R.id.allCommentRecyclerView, "field 'allCommentRecyclerView'", RecyclerView.class);
        allCommentsFragment.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AllCommentsFragment allCommentsFragment = this.target;
        if (allCommentsFragment != null) {
            this.target = null;
            allCommentsFragment.allCommentRecyclerView = null;
            allCommentsFragment.progress = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
