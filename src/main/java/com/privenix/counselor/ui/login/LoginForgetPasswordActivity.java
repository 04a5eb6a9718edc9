/*
 * Runs the last step of a password reset, where the user types a new password twice and submits
 * it. Two text watchers enable the submit button only while both fields hold text. A tap runs
 * check, and only if check passes does netForgetPassword post the hashed passwords with the
 * "phone" and "userName" extras it received. When the server's return state is "OK", it opens
 * LoginMobileActivity.
 */
package com.privenix.counselor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.Check;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.util.Md5;
import com.rey.material.widget.EditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class LoginForgetPasswordActivity extends CounselorBaseActivity {

    @Bind(R.id.forgetPasswordEditText)
    EditText forgetPasswordEditText;
    /**
     * This field is bound to the verify-code id, yet check uses it as the repeated password and
     * compares it with forgetPasswordEditText.
     */
    @Bind(R.id.forgetPasswordVerifyCodeEditText)
    EditText confirmPasswordEditText;
    @Bind(R.id.forgetPasswordButton)
    Button forgetPasswordButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_password);
        setTitle();
        // Text listeners are attached once, after the views are bound.
        buttonEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setTitle() {
        setTitleText(getString(R.string.forget_password));
        setTitleTextColor(R.color.black);
        setLeftIcon(R.mipmap.ic_arrow_back_black);
        setLeftOnClickFinish();
    }

    @OnClick(R.id.forgetPasswordButton)
    public void onClick(View v) {
        // AntiShake.check is given the view id, and when it returns true the tap is dropped before
        // validation or any request.
        if (AntiShake.check(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.forgetPasswordButton:
                // check marks every field that fails, so both error messages can show at once, and
                // no request is sent unless both fields pass.
                if (check()) {
                    netForgetPassword();
                }
                break;
        }
    }

    private void netForgetPassword() {
        // These extras come from the intent that started this screen, and
        // LoginForgetPasswordVerifyActivity puts both before starting it.
        String mobile = getIntent().getStringExtra("phone");
        final String userName = getIntent().getStringExtra("userName");
        // Each password is sent as Md5.encrypt of its raw field text: "password" carries
        // forgetPasswordEditText and "newPassword" carries confirmPasswordEditText, and userType
        // is fixed at "2".
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.forgetPassword)
                .addHeader("locale", AppSession.getLanguage())
                .addParams("mobilePhone", mobile)
                .addParams("newPassword", Md5.encrypt(confirmPasswordEditText.getText().toString()))
                .addParams("password", Md5.encrypt(forgetPasswordEditText.getText().toString()))
                .addParams("userName", userName)
                .addParams("userType", "2")
                .build();

        call.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // Putting the literal first means a null return state skips navigation instead of
                // throwing, and on success this method starts LoginMobileActivity without
                // finishing this screen.
                if ("OK".equals(response.getReturnState())) {
                    Intent intent = new Intent(LoginForgetPasswordActivity.this,LoginMobileActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void buttonEnabled() {
        forgetPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before any edit, the field's error is set to an empty string so a message left
                // by check is replaced.
                forgetPasswordEditText.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only when this field has non-blank text and the other
                // field is non-empty. For example, "  " here disables it even if the other field
                // holds "abc".
                if (!s.toString().trim().isEmpty()
                        && !confirmPasswordEditText.getText().toString().isEmpty()) {
                    forgetPasswordButton.setEnabled(true);
                } else {
                    forgetPasswordButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                confirmPasswordEditText.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher mirrors the first one, but here only the other field is trimmed, so
                // a confirm text of " " counts as filled.
                if (!s.toString().isEmpty()
                        && !forgetPasswordEditText.getText().toString().trim().isEmpty()) {
                    forgetPasswordButton.setEnabled(true);
                } else {
                    forgetPasswordButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean check() {
        boolean check = true;
        // Any text that Check.passCheck rejects marks the first field and fails the check, but the
        // method keeps going so the second field is checked too.
        if (!Check.passCheck(forgetPasswordEditText.getText().toString())) {
            forgetPasswordEditText.setError(getString(R.string.login_pwd_error));
            check = false;
        }

        // The second field fails when passCheck rejects it or when it is not exactly equal to the
        // first. For example, "abc1" against "abc1 " fails, because no trimming is done here.
        if (!Check.passCheck(confirmPasswordEditText.getText().toString())
                || !confirmPasswordEditText.getText().toString().equals(forgetPasswordEditText.getText().toString())) {
            confirmPasswordEditText.setError(getString(R.string.ensure_password_fail));
            check = false;
        }

        return check;
    }
}
