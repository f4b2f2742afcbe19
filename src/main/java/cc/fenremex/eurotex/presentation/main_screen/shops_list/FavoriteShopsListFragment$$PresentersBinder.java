/*
 * Tells Moxy which fragment field holds a presenter: a single field named "presenter" of type
 * FavoriteShopsListPresenter, with no tag. Moxy calls providePresenter when it needs a new
 * instance, and bind to write the instance, new or retained, into the fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FavoriteShopsListFragment$$PresentersBinder extends moxy.PresenterBinder<FavoriteShopsListFragment> {

    @Override
    public List<PresenterField<? super FavoriteShopsListFragment>> getPresenterFields() {
        // One entry, matching the one presenter field in the fragment.
        List<PresenterField<? super FavoriteShopsListFragment>> presenters = new ArrayList<>(1);

        PresenterBinder presenterBinder = new PresenterBinder();
        presenters.add(presenterBinder);
        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<FavoriteShopsListFragment> {
        public PresenterBinder() {
            super("presenter", null, FavoriteShopsListPresenter.class);
        }

        @Override
        public void bind(FavoriteShopsListFragment target, MvpPresenter presenter) {
            target.presenter = (FavoriteShopsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FavoriteShopsListFragment target) {
            return new FavoriteShopsListPresenter();
        }
    }
}
