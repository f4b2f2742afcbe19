/*
 * Connects ProfileBaseInformationFragment to its inflated layout. The constructor looks up seven
 * TextViews by id and stores them in the fragment's fields, then attaches debounced click
 * listeners to six views that call the fragment's handlers. unbind reverses this by clearing the
 * fields and listeners, and it may run only once.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class ProfileBaseInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private ProfileBaseInformationFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View viewMenu;

  private View viewEditProfile;

  private View viewNotifications;

  private View viewCommentAnswers;

  private View viewPermissions;

  private View viewLogout;

  public ProfileBaseInformationFragment_ViewBinding(final ProfileBaseInformationFragment target, View source) {
    this.target = target;

    // A single temporary reused for each clickable view before it is stored in its own field.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView; the string names the field in that error.
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityTextView'", TextView.class);
    target.bonusCardNameTextView = Utils.findRequiredViewAsType(source, R.id.bonusCardName, "field 'bonusCardNameTextView'", TextView.class);
    target.bonusAvailableTextView = Utils.findRequiredViewAsType(source, R.id.bonusAvailable, "field 'bonusAvailableTextView'", TextView.class);
    target.notificationsCountTextView = Utils.findRequiredViewAsType(source, R.id.notificationsCount, "field 'notificationsCountTextView'", TextView.class);
    target.commentAnswersCountTextView = Utils.findRequiredViewAsType(source, R.id.commentAnswersCount, "field 'commentAnswersCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClicked'");
    viewMenu = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
    // clicking, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.editProfile, "method 'onEditProfileClicked'");
    viewEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications, "method 'onNotificationsClicked'");
    viewNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.commentAnswers, "method 'onCommentAnswersClicked'");
    viewCommentAnswers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentAnswersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.permissions, "method 'onPermissionsClicked'");
    viewPermissions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermissionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileBaseInformationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTextView = null;
    target.phoneTextView = null;
    target.cityTextView = null;
    target.bonusCardNameTextView = null;
    target.bonusAvailableTextView = null;
    target.notificationsCountTextView = null;
    target.commentAnswersCountTextView = null;

    // Removing each listener keeps the views from calling back into a fragment whose view has been
    // torn down.
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
    viewCommentAnswers.setOnClickListener(null);
    viewCommentAnswers = null;
    viewPermissions.setOnClickListener(null);
    viewPermissions = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
