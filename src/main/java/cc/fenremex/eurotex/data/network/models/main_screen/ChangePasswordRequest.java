/*
 * Pairs the old and new password for a password change; both are fixed at construction and the
 * class offers no getters.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

public class ChangePasswordRequest {
    private String oldPassword;
    private String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
