/*
 * Tells Moxy that the comments fragment has one presenter field, tagged presenter. Moxy calls
 * providePresenter to build a fresh AllCommentsPresenter when none is stored for that tag, and
 * calls bind to cast it and assign it to the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AllCommentsFragment$$PresentersBinder extends moxy.PresenterBinder<AllCommentsFragment> {
    public List<PresenterField<? super AllCommentsFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinder());
        return arrayList;
    }

    public class PresenterBinder extends PresenterField<AllCommentsFragment> {
        public PresenterBinder() {
            super("presenter", null, AllCommentsPresenter.class);
        }

        public void bind(AllCommentsFragment allCommentsFragment, MvpPresenter mvpPresenter) {
            allCommentsFragment.presenter = (AllCommentsPresenter) mvpPresenter;
        }

        public MvpPresenter<?> providePresenter(AllCommentsFragment allCommentsFragment) {
            return new AllCommentsPresenter();
        }
    }
}
