/*
 * Finds the password field and the confirm button once, in the constructor. setViewModel connects
 * them: every edit copies the whole text into the view model's password, and a click calls
 * confirm, which reads that password.
 */
package com.lanlalin.login.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.safety.setpassword.EnterOldPasswordVM;

/**
 * Binding of fragment_enter_old_password: the typed text goes to the view model's password, the
 * button confirms it.
 */
public class FragmentEnterOldPasswordBinding extends ViewDataBinding {
    private final EditText password;
    private final View confirm;

    public FragmentEnterOldPasswordBinding(View root) {
        super(root);
        password = root.findViewById(R.id.old_password);
        confirm = root.findViewById(R.id.old_password_confirm);
    }

    public void setViewModel(EnterOldPasswordVM viewModel) {
        // Each call adds another watcher, so binding twice would push every edit to both view
        // models.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged gives the text after each edit, so the view model always holds
                // the full current text rather than a fragment of it.
                viewModel.getPassword().set(s.toString());
            }
        });
        confirm.setOnClickListener(v -> viewModel.confirm());
    }
}
