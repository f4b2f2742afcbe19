/*
 * Fills the presenter's interactor field. injectMembers takes a new value from the provider on
 * each call and passes it to the static injectInteractor, which the component can also call
 * directly. The assignment works because the field is package-private and this class shares the
 * presenter's package.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCommentsPresenter_MembersInjector implements MembersInjector<AllCommentsPresenter> {
    private final Provider<AllCommentsInteractor> interactorProvider;

    public AllCommentsPresenter_MembersInjector(Provider<AllCommentsInteractor> provider) {
        this.interactorProvider = provider;
    }

    public static MembersInjector<AllCommentsPresenter> create(Provider<AllCommentsInteractor> provider) {
        return new AllCommentsPresenter_MembersInjector(provider);
    }

    public void injectMembers(AllCommentsPresenter allCommentsPresenter) {
        injectInteractor(allCommentsPresenter, this.interactorProvider.get());
    }

    public static void injectInteractor(AllCommentsPresenter allCommentsPresenter, AllCommentsInteractor allCommentsInteractor) {
        allCommentsPresenter.interactor = allCommentsInteractor;
    }
}
