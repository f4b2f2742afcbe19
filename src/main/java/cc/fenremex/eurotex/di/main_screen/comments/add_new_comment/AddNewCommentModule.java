/*
 * Supplies the interactors the add-comment screen uses, each built with new from a
 * NetworkRepository and a PrefsHelper, plus a ContextWrapper for the profile interactor. None of
 * those inputs is provided here, so they must be bound elsewhere in the graph that owns this
 * module. @AppScope makes each interactor a single instance per AddNewCommentComponent.
 */
package cc.fenremex.eurotex.di.main_screen.comments.add_new_comment;

import android.content.ContextWrapper;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;
import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment.AddNewCommentInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment.AddNewCommentInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AddNewCommentModule {
    /**
     * A null return here fails at lookup time, because the matching factory passes the result
     * through a null check.
     */
    @Provides
    @AppScope
    AddNewCommentInteractor provideAddNewCommentInteractor(NetworkRepository repository, PrefsHelper helper) {
        return new AddNewCommentInteractorImpl(repository, helper);
    }

    /**
     * Takes the same two inputs as the add-comment interactor, so both depend on the same upstream
     * bindings.
     */
    @Provides
    @AppScope
    CitiesListInteractor provideCitiesListInteractor(NetworkRepository repository, PrefsHelper helper) {
        return new CitiesListInteractorImpl(repository, helper);
    }

    /**
     * The only provider here that needs a ContextWrapper, so it alone breaks if no ContextWrapper
     * binding exists upstream.
     */
    @Provides
    @AppScope
    ProfileBaseInformationInteractor provideProfileBaseInformationInteractor(NetworkRepository repository, PrefsHelper helper, ContextWrapper wrapper) {
        return new ProfileBaseInformationInteractorImpl(repository, helper, wrapper);
    }
}
