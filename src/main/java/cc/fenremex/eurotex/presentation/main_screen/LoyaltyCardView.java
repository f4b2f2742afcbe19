/*
 * Lists what the loyalty card screen can be told to do. Every method except showToast keeps its
 * latest call for replay after the view reattaches, while a toast runs once.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import android.graphics.Bitmap;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LoyaltyCardView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    void showProgressBar();

    void hideProgressBar();

    void showBarcode(Bitmap barcode);

    void showUserInfo(String userName);

    void dismissDialogFragment();

    void showBadgeCount(Integer count);

    void hideBadge();
}
