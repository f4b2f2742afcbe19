package cc.fenremex.eurotex.presentation.splash_screen;

import android.content.Intent;

import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

/**
 * The launcher: opens the main screen for a logged-in user, with the launch extras (a tapped
 * push's "id" and "text") handed on, and the login screen otherwise.
 */
public class SplashScreenActivity extends MvpAppCompatActivity implements SplashScreenView {

    @InjectPresenter
    SplashScreenPresenter presenter;

    @Override
    public void showMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        if (!isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
