// Stand-in for net.cachapa.expandablelayout, which no registry here serves: a layout that shows
// its children when expanded and hides them when collapsed (it starts collapsed), without the
// original's animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /** Without an animation there is nothing to interpolate. */
    public void setInterpolator(Interpolator interpolator) {
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return getVisibility() == View.VISIBLE;
    }

    public void expand() {
        setExpansion(View.VISIBLE, 1f, EXPANDED);
    }

    public void collapse() {
        setExpansion(View.GONE, 0f, COLLAPSED);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand) {
            expand();
        } else {
            collapse();
        }
    }

    private void setExpansion(int visibility, float fraction, int state) {
        setVisibility(visibility);
        if (listener != null) {
            listener.onExpansionUpdate(fraction, state);
        }
    }
}
