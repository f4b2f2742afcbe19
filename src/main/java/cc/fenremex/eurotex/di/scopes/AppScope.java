/*
 * Scope annotation, kept at runtime, that tells Dagger to keep one instance of a binding per
 * component instance.
 */
package cc.fenremex.eurotex.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
