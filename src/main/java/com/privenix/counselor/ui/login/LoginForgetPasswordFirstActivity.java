/*
 * Runs the first step of a password reset, where the user confirms the account name. The field is
 * prefilled from the "account" extra, and a watcher enables the next button only while the field
 * has non-blank text. A tap sends the name to CounselorUrl.forgetAccount. On an "OK" return state
 * it starts LoginForgetPasswordVerifyActivity with that name as the "userName" extra.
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
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.rey.material.widget.EditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class LoginForgetPasswordFirstActivity extends CounselorBaseActivity {

    @Bind(R.id.forgetPasswordEditText)
    EditText forgetPasswordEditText;
    @Bind(R.id.forgetNextPasswordButton)
    Button forgetNextPasswordButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_frist);
        setTitle();
        buttonEnabled();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, not just on create, so coming back from a later screen puts a
        // non-empty "account" extra back into the field over whatever was typed.
        String account = getIntent().getStringExtra("account");
        if (!account.isEmpty()) {
            forgetPasswordEditText.setText(account);
        }
    }

    private void setTitle() {
        setTitleText(getString(R.string.forget_password));
        setTitleTextColor(R.color.black);
        setLeftIcon(R.mipmap.ic_arrow_back_black);
        setLeftOnClickFinish();
    }

    @OnClick(R.id.forgetNextPasswordButton)
    public void onClick(View v) {
        // When AntiShake.check returns true for this id, the tap is ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.forgetNextPasswordButton:
                netCheckUserName();
                break;
        }
    }

    private void netCheckUserName() {
        // The name is sent exactly as typed, untrimmed, with userType fixed at "2", even though
        // the watcher trims when deciding whether to enable the button.
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.forgetAccount)
                .addHeader("locale", AppSession.getLanguage())
                .addParams("userType", "2")
                .addParams("userName", forgetPasswordEditText.getText().toString())
                .build();
        // Unlike the other two screens, this callback is built without the activity argument.
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean baseBean, int id) {
                super.onResponse(baseBean, id);
                // A screen left before the answer has nothing to fill.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Here equals is called on the return state itself rather than on the literal.
                if (baseBean.getReturnState().equals("OK")) {
                    Intent intent = new Intent(LoginForgetPasswordFirstActivity.this, LoginForgetPasswordVerifyActivity.class);
                    // The name passed on is read from the field when the answer arrives, so an
                    // edit made while the request was running is what the next screen receives.
                    intent.putExtra("userName",forgetPasswordEditText.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    private void buttonEnabled() {
        forgetPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before each edit, the field's error is reset to an empty string.
                forgetPasswordEditText.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only whitespace counts as empty here. For example, " a " enables the button,
                // while "   " disables it.
                if (!s.toString().trim().isEmpty()) {
                    forgetNextPasswordButton.setEnabled(true);
                } else {
                    forgetNextPasswordButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
