/*
 * Tells Moxy how to fill MainActivity's presenter field. getPresenterFields returns a one-entry
 * list whose PresenterBinder names the field "presenter", builds a new LoyaltyCardPresenter when
 * Moxy asks for one, and casts and stores the presenter Moxy hands back into the activity.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends moxy.PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List<PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<MainActivity> {
        public PresenterBinder() {
            super("presenter", null, LoyaltyCardPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // The cast holds because this binder's providePresenter only ever creates a
            // LoyaltyCardPresenter.
            target.presenter = (LoyaltyCardPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity target) {
            return new LoyaltyCardPresenter();
        }
    }

}
