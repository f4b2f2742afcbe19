/*
 * Tells Moxy which presenter field SplashScreenActivity has, how to create that presenter and how
 * to assign it back into the activity's presenter field.
 */
package cc.fenremex.eurotex.presentation.splash_screen;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SplashScreenActivity$$PresentersBinder extends moxy.PresenterBinder<SplashScreenActivity> {
    public class PresenterBinder extends PresenterField<SplashScreenActivity> {
        public PresenterBinder() {
            // Passes the field name, a null tag and the presenter class; Moxy uses these to find
            // or create the presenter for this field.
            super("presenter", null, SplashScreenPresenter.class);
        }

        @Override
        public void bind(SplashScreenActivity target, MvpPresenter presenter) {
            target.presenter = (SplashScreenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashScreenActivity target) {
            return new SplashScreenPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SplashScreenActivity>> getPresenterFields() {
        List<PresenterField<? super SplashScreenActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }
}
