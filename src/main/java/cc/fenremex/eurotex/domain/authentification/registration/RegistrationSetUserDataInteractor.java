/*
 * Marker interface with no methods, used as the user-data step's type.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

public interface RegistrationSetUserDataInteractor {
}
