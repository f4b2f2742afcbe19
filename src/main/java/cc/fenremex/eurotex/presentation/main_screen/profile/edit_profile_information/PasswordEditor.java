/*
 * Shows a bottom sheet with old and new password fields and sends them to the change-password
 * endpoint when the login button is tapped. onCreateView builds the preferences helper and binds
 * the views, both of which the click handler then reads. The request is sent asynchronously with
 * the stored token, and the sheet closes only on a successful answer; otherwise the error text
 * from the server or from the failure is shown as a toast. onDestroyView releases the bindings.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.NetworkService;
import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.ChangePasswordRequest;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PasswordEditor extends BottomSheetDialogFragment {

    @BindView(R.id.oldPassword)
    EditText oldPassword;
    @BindView(R.id.newPassword)
    EditText newPassword;
    PrefsHelper prefsHelper;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper must exist before any click, because the click handler reads the token from
        // it.
        prefsHelper = new PrefsHelper(getContext()
                .getSharedPreferences("prefs", Context.MODE_PRIVATE));
        View view = inflater.inflate(R.layout.main_profile_editable_password, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.login)
    public void onViewClicked() {
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldPassword.getText().toString(),
                newPassword.getText().toString());
        // The answer may come after the sheet is closed, so its toasts use the application context.
        Context context = getContext().getApplicationContext();
        // The token is sent as a header value prefixed with "Token "; enqueue returns at once and
        // the callback runs later.
        NetworkService.getInstance().getNetworkApi().changePassword("Token " + prefsHelper.getToken(),
                changePasswordRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Only an answer with a 2xx code closes the sheet; on an error the entered
                    // text stays so the user can try again.
                    PasswordEditor.this.dismiss();
                } else {
                    ResponseBody responseBody = response.errorBody();
                    try {
                        // The raw error body is shown as it is, without parsing; reading it can
                        // throw IOException, which is only printed.
                        Toast.makeText(context, responseBody.string(), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Only an HttpException carries a body to parse. Any other failure is recorded
                // and shows its own message.
                try {
                    if (t instanceof HttpException) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        HttpException e = (HttpException) t;
                        ResponseBody responseBody = e.response().errorBody();
                        // The body is parsed as ErrorResponse JSON and its nested message is
                        // shown; a read or parse error falls through to the catch below.
                        ErrorResponse errorResponse = new Gson().fromJson(responseBody.string(), ErrorResponse.class);
                        Toast.makeText(context, errorResponse.getErrorData().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // An exception while handling the failure is recorded as well, and its own
                    // message is shown instead.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound EditText fields once the view is gone.
        unbinder.unbind();
    }
}
