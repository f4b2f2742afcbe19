/*
 * Tells the presenter library how to fill the fragment's presenter field. getPresenterFields lists
 * one field entry. That entry's providePresenter builds a new ShopsWithCommentsPresenter, and its
 * bind casts the presenter and stores it in the fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ShopsWithCommentsFragment$$PresentersBinder extends moxy.PresenterBinder<ShopsWithCommentsFragment> {
    @NonNull
    @Override
    public List<PresenterField<? super ShopsWithCommentsFragment>> getPresenterFields() {
        List<PresenterField<? super ShopsWithCommentsFragment>> bind = new ArrayList<>(1);
        bind.add(new PresenterBinder());
        return bind;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<ShopsWithCommentsFragment> {
        public PresenterBinder() {
            // The tag "presenter" is the same as the fragment's field name; the second argument is
            // passed as null.
            super("presenter", null, ShopsWithCommentsPresenter.class);
        }

        @Override
        public void bind(@NonNull ShopsWithCommentsFragment target, @NonNull MvpPresenter presenter) {
            target.presenter = (ShopsWithCommentsPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull ShopsWithCommentsFragment delegated) {
            return new ShopsWithCommentsPresenter();
        }
    }
}
