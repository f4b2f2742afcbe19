/*
 * Hosts the login flow's fragments in R.id.container and puts each one on the back stack. When the
 * login fragment reports success it starts MainActivity, then finishes this activity so Back from
 * the main screen does not come back here.
 */
package cc.fenremex.eurotex.presentation.login_screen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.presentation.login_screen.login.LoginScreenFragment;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

public class LoginActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        fragmentManager = getSupportFragmentManager();
        // A recreated activity gets its back stack back from the fragment manager.
        if (savedInstanceState == null) showFragment(new LoginScreenFragment());
    }

    /**
     * The entry is tagged with the fragment's hash code, and the replace is recorded on the back
     * stack, so popping it brings back the previous fragment.
     */
    public void showFragment(Fragment fragment) {
        fragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(String.valueOf(fragment.hashCode()))
                .replace(R.id.container, fragment)
                .commit();
    }

    public void showMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here removes the login screen from the task once MainActivity starts.
        finish();
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means only the first fragment is on the stack. Popping it would leave the
        // container empty, so the activity closes instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }
}
