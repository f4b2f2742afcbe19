/*
 * Ties the six views of one comment row to fields of a CommentsListViewHolder and later releases
 * them. The constructor finds each view by id inside the row and stores it in the holder. A
 * missing id or a view of the wrong type makes the lookup throw, and the quoted field name appears
 * in the message. unbind clears those fields and this binding's own reference, so it can run only
 * once.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class UserCommentsAdapter$CommentsListViewHolder_ViewBinding implements Unbinder {
  private UserCommentsAdapter.CommentsListViewHolder target;

  /**
   * Constructor
   *
   * @param target the CommentsListViewHolder object
   * @param source the source View
   */
  public UserCommentsAdapter$CommentsListViewHolder_ViewBinding(
      UserCommentsAdapter.CommentsListViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    // The star row, id stars, is kept in the field named layout, which the adapter walks child by
    // child to draw the score.
    target.layout = Utils.findRequiredViewAsType(source, R.id.stars, "field 'layout'", LinearLayout.class);
    target.answerLinearLayout = Utils.findRequiredViewAsType(source, R.id.answerLinearLayout, "field 'answerLinearLayout'", LinearLayout.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCommentsAdapter.CommentsListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.datetime = null;
    target.layout = null;
    target.answerLinearLayout = null;
    target.answerTextView = null;
  }
}
