/*
 * Base type for the pager's pages; `phone` is one static value shared by every instance.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import moxy.MvpAppCompatFragment;

public class RegistrationItem extends MvpAppCompatFragment {

    public static String phone;

}
