/*
 * Runs the middle step of a password reset. The user enters a phone number, asks for an SMS code,
 * and then submits the code together with the "userName" extra from the first screen. A successful
 * send starts a countdown. While it runs, isSendCode and the timer keep the get-code button
 * disabled and show the seconds left on its label. A successful code check opens
 * LoginForgetPasswordActivity with the "phone" and "userName" extras. Both network actions first
 * require Check.telCheck to accept the phone field.
 */
package com.privenix.counselor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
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
import com.privenix.overrideUI.Toast;
import com.rey.material.widget.EditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class LoginForgetPasswordVerifyActivity extends CounselorBaseActivity {

    @Bind(R.id.forgetPasswordPhoneNumEditText)
    EditText forgetPasswordPhoneNumEditText;
    @Bind(R.id.forgetPasswordVerifyCodeEditText)
    EditText forgetPasswordVerifyCodeEditText;
    @Bind(R.id.forgetPasswordGetVerifyCodeButton)
    Button forgetPasswordGetVerifyCodeButton;
    @Bind(R.id.forgetPasswordNextButton)
    Button forgetPasswordNextButton;

    /**
     * The timer runs for 61000 ms and ticks every 1000 ms. It is created once per activity, so
     * each successful send restarts the same timer.
     */
    private final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(61 * 1000, 1000);
    /**
     * isSendCode is set to true by onTick and to false by onFinish. The phone watcher reads it so
     * that typing cannot re-enable the get-code button during a countdown.
     */
    private boolean isSendCode = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_verify);
        setTitle();
        initView();
        buttonEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // 页面关闭时停止倒计时
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private void setTitle() {
        setTitleText(getString(R.string.forget_password));
        setTitleTextColor(R.color.black);
        setLeftIcon(R.mipmap.ic_arrow_back_black);
        setLeftOnClickFinish();
    }

    @OnClick({R.id.forgetPasswordGetVerifyCodeButton,R.id.forgetPasswordNextButton})
    public void onClick(View v) {
        // When AntiShake.check returns true for the tapped id, neither request is sent.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.forgetPasswordGetVerifyCodeButton:
                if (checkPhoneNumber()) {
                    netSendVerify();
                }
                break;
            case R.id.forgetPasswordNextButton:
                // Only the phone format is checked before verifying. An empty code can get here
                // only if the next button is enabled while the code field is empty.
                if (checkPhoneNumber()) {
                    netVerifyCode();
                }
                break;
        }
    }

    private void buttonEnabled() {
        forgetPasswordPhoneNumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                forgetPasswordPhoneNumEditText.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The get-code button needs a non-blank phone and no countdown running. For
                // example, typing during a countdown keeps it disabled even with a valid number.
                if (!s.toString().trim().isEmpty() && !isSendCode) {
                    forgetPasswordGetVerifyCodeButton.setEnabled(true);
                } else {
                    forgetPasswordGetVerifyCodeButton.setEnabled(false);
                }

                // The next button needs both a non-blank phone and a non-empty code, and the code
                // watcher below applies the same rule from its side.
                if (!s.toString().trim().isEmpty()
                        && !forgetPasswordVerifyCodeEditText.getText().toString().isEmpty()) {
                    forgetPasswordNextButton.setEnabled(true);
                } else {
                    forgetPasswordNextButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        forgetPasswordVerifyCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                forgetPasswordVerifyCodeEditText.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here the code is tested without trimming while the phone is trimmed, so a code
                // of " " counts as entered.
                if (!s.toString().isEmpty()
                        && !forgetPasswordPhoneNumEditText.getText().toString().trim().isEmpty()) {
                    forgetPasswordNextButton.setEnabled(true);
                } else {
                    forgetPasswordNextButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean checkPhoneNumber() {
        boolean check = true;
        // Any phone text that Check.telCheck rejects gets an error shown on the field, and the
        // caller sends nothing.
        if (!Check.telCheck(forgetPasswordPhoneNumEditText.getText().toString())) {
            forgetPasswordPhoneNumEditText.setError(getString(R.string.login_mobile_error));
            check = false;
        }
        return check;
    }

    private void netSendVerify() {
        // "userName" was put by LoginForgetPasswordFirstActivity when it started this screen.
        String userName = getIntent().getStringExtra("userName");
        // The SMS request is tagged with smsBizType "USER_FORGET_PWD" and userType "2", and it
        // sends the phone field's raw text.
        RequestCall sendCodeCall = OkHttpUtils.post().url(CounselorUrl.forgetVerifyCode)
                .addHeader("locale", AppSession.getLanguage())
                .addParams("phone", forgetPasswordPhoneNumEditText.getText().toString())
                .addParams("smsBizType", "USER_FORGET_PWD")
                .addParams("userType", "2")
                .addParams("userName",userName)
                .build();

        sendCodeCall.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // A screen left before the answer starts no countdown.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The countdown starts only on an "OK" answer. If the send fails, the button stays
                // enabled so the user can try again at once.
                if ("OK".equals(response.getReturnState())) {
                    myCountDownTimer.start();
                    Toast.makeText(
                            LoginForgetPasswordVerifyActivity.this,
                            R.string.send_sms_success,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void netVerifyCode() {
        // userName is read once here and used again inside the callback, so the value sent and the
        // value passed on are always the same.
        String userName = getIntent().getStringExtra("userName");
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.verifyForgetCode)
                .addHeader("locale",AppSession.getLanguage())
                .addParams("mobilePhone",forgetPasswordPhoneNumEditText.getText().toString())
                .addParams("code",forgetPasswordVerifyCodeEditText.getText().toString())
                .addParams("userName",userName)
                .addParams("userType","2")
                .build();
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean baseBean, int id) {
                super.onResponse(baseBean, id);
                // A screen left before the answer has nothing to fill.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Calling equals on the return state itself means the state is assumed to be
                // non-null here.
                if (baseBean.getReturnState().equals("OK")) {
                    Intent intent = new Intent(LoginForgetPasswordVerifyActivity.this, LoginForgetPasswordActivity.class);
                    // The phone passed on is read from the field when the answer arrives, so it
                    // can differ from the number that was verified if the user edited the field in
                    // the meantime.
                    intent.putExtra("phone",forgetPasswordPhoneNumEditText.getText().toString());
                    intent.putExtra("userName",userName);
                    startActivity(intent);
                }
            }
        });
    }


    private void initView() {
        // Both fields use the phone input type, so the code field also opens a phone-style keypad.
        forgetPasswordPhoneNumEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        forgetPasswordVerifyCodeEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * This inner timer writes straight to the activity's get-code button and isSendCode, which is
     * why onDestroy cancels it.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            forgetPasswordGetVerifyCodeButton.setEnabled(false);
            // The label shows whole seconds left by integer division. For example, 45300 ms left
            // gives 45 followed by the resend_text string.
            forgetPasswordGetVerifyCodeButton.setText(millisUntilFinished / 1000 + getString(R.string.resend_text));
            isSendCode = true;
        }

        @Override
        public void onFinish() {
            forgetPasswordGetVerifyCodeButton.setText(getString(R.string.get_verify_code));
            isSendCode = false;
            // After the countdown, the button is re-enabled only if the phone field is non-empty.
            // This test skips trimming, unlike the watcher, so a phone of " " enables it here.
            if (!forgetPasswordPhoneNumEditText.getText().toString().isEmpty()) {
                forgetPasswordGetVerifyCodeButton.setEnabled(true);
            }
        }
    }
}
