/*
 * Supplies the preference-backed objects, each built from the Context bound in AppComponent.
 */
package cc.fenremex.eurotex.di.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PrefsModule {

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context context){
        // Opens the file named "prefs" in private mode. Because this binding is @Singleton,
        // PrefsHelper is built over that single instance.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    PrefsHelper providePrefsHelper(SharedPreferences sharedPreferences){
        return new PrefsHelper(sharedPreferences);
    }

    @Singleton
    @Provides
    ContextWrapper provideContextWrapper(Context context){
        // A new ContextWrapper around the bound Context, kept once per component because of
        // @Singleton.
        return new ContextWrapper(context);
    }
}
