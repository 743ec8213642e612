/*
 * Builds the register form from dialog_register. On submit it shows the activity's loading dialog,
 * then hands the three typed values and the callback to a RegisterCoroutine launched in the login
 * view model's scope.
 */
package register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.account.LoginViewModel;

import app.account.RegisterCallback;
import app.account.RegisterCoroutine;
import app.util.ViewModelLaunchKt;
import top.symimi.mycy.R;

/**
 * The register dialog of the login screen: phone, password and the password again, sent through
 * the login view model; the answer goes to {@link #callback}.
 */
public final class RegisterDialog extends DialogFragment {
    /**
     * Read when submit is pressed and passed on as it is then, so a value set after the view is
     * created is still used.
     */
    public RegisterCallback callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_register, container, false);
        EditText phone = view.findViewById(R.id.registerPhone);
        EditText password = view.findViewById(R.id.registerPassword);
        EditText rePassword = view.findViewById(R.id.registerRePassword);
        view.findViewById(R.id.registerSubmit).setOnClickListener(v -> {
            // The cast means the dialog must be shown from a LoginActivity; any other host throws
            // ClassCastException on submit.
            LoginActivity activity = (LoginActivity) requireActivity();
            LoginViewModel viewModel = activity.getLoginViewModel();
            activity.getLoadingDialog().show();
            // Each field is read at click time, so every press sends the current contents of the
            // three fields.
            RegisterCoroutine coroutine = new RegisterCoroutine(viewModel, phone.getText().toString(),
                    password.getText().toString(), rePassword.getText().toString(), callback);
            // Each press launches a separate coroutine.
            ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> coroutine.register(continuation));
        });
        return view;
    }
}
