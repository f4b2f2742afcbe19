/*
 * Fills MainActivity's view fields from the layout and wires its click handling. The constructor
 * looks up each required view by id, checking its type, and attaches debounced listeners that
 * forward floating-button and logo taps to the activity's handlers. The one-argument constructor
 * uses the window's decor view as its root, so the content view must already be set. unbind
 * reverses all of this, nulling the fields and listeners, and works only once.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null state to tell that the bindings are already gone.
   */
  private MainActivity target;

  /**
   * This view and the logo view are kept only so unbind can detach their listeners.
   */
  private View floatingActionButtonView;

  private View logoImageView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameTextView'", TextView.class);
    target.bottomSheetCardView = Utils.findRequiredViewAsType(source, R.id.bottomSheetCardView, "field 'bottomSheetCardView'", CardView.class);
    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.cardHolder, "field 'cardHolder'", ImageView.class);
    target.bnvNavigation = Utils.findRequiredViewAsType(source, R.id.bnvNavigation, "field 'bnvNavigation'", BottomNavigationView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onFloatingActionButtonClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    // The debouncing listener folds clicks that arrive in quick succession into one, so a fast
    // double tap calls onFloatingActionButtonClicked, and thus setTimer, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingActionButtonClicked();
      }
    });
    // The logo has a click binding but no field, so only its listener is stored.
    view = Utils.findRequiredView(source, R.id.logoImageView, "method 'onViewClicked'");
    logoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTextView = null;
    target.bottomSheetCardView = null;
    target.cardHolder = null;
    target.bnvNavigation = null;
    target.navigationView = null;
    target.drawer = null;
    target.datetime = null;
    target.container = null;
    target.progress = null;
    target.floatingActionButton = null;

    // Detaching the listeners stops these views from keeping a reference to the activity through
    // their click handlers.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    logoImageView.setOnClickListener(null);
    logoImageView = null;
  }
}
