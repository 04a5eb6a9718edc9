/*
 * Lets a counselor bind a new mobile number: a verification code is requested for the typed
 * number, then the number and code are sent together to change the account's mobile. Text watchers
 * enable the two buttons according to the field contents. A countdown timer locks the code button
 * while a sent code is pending, sharing the isSendCode flag with the phone-field watcher. A
 * successful change stores the number in AppSession and opens the settings screen.
 */
package com.privenix.counselor.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class MineBindPhoneActivity extends CounselorBaseActivity {
    @Bind(R.id.ed_bandphone_getVerifyCode)
    Button ed_bandphone_getVerifyCode;
    @Bind(R.id.ed_bandphone_confirm)
    Button ed_bandphone_confirm;
    @Bind(R.id.ed_bandphone_phoneNumEditText)
    EditText ed_bandphone_phoneNumEditText;
    @Bind(R.id.ed_bandphone_verifyCodeEditText)
    EditText ed_bandphone_verifyCodeEditText;

    /**
     * Runs for 61000 ms in 1000 ms ticks; each tick shows the whole seconds left.
     */
    private final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(61000, 1000);

    /**
     * True from the first countdown tick until onFinish; while it is true, the phone-field watcher
     * keeps the code button disabled.
     */
    private boolean isSendCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_bind_phone_activity);
        ButterKnife.bind(this);
        // Only listeners are attached here; the buttons' enabled state is not touched until a
        // field's text changes.
        buttonEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle();
    }

    @Override
    protected void onDestroy() {
        // 页面关闭时停止倒计时
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    // 配置标题栏
    private void setTitle() {
        setTitleText(getString(R.string.bandphone));  // 绑定手机号
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    @OnClick({R.id.ed_bandphone_getVerifyCode, R.id.ed_bandphone_confirm})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true, the tap counts as a repeat on the same id and is
        // ignored.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.ed_bandphone_getVerifyCode:
                // Both actions first validate the phone text with Check.telCheck; an invalid
                // number only shows the error toast, and no request is sent.
                if (!Check.telCheck(ed_bandphone_phoneNumEditText.getText().toString())) {
                    Toast.makeText(this, getString(R.string.login_mobile_error), Toast.LENGTH_SHORT).show();
                } else {
                    netSendCode();
                }
                break;
            case R.id.ed_bandphone_confirm:
                if (!Check.telCheck(ed_bandphone_phoneNumEditText.getText().toString())) {
                    Toast.makeText(this, getString(R.string.login_mobile_error), Toast.LENGTH_SHORT).show();
                } else {
                    netChangeMobile();
                }
                break;
            default:
                break;
        }
    }

    // button监听输入
    private void buttonEnabled() {

        ed_bandphone_phoneNumEditText.addTextChangedListener(new TextWatcher() {

            // 改变前
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // 改变中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code button needs a non-blank number and no running countdown, so typing
                // during a countdown keeps it disabled.
                if (!s.toString().trim().isEmpty() && !isSendCode) {  // 手机号码不能为空且未发送验证码
                    ed_bandphone_getVerifyCode.setEnabled(true);
                } else {
                    ed_bandphone_getVerifyCode.setEnabled(false);
                }
                // Confirm needs a non-blank phone and a non-empty code; both watchers check both
                // fields, so an edit in either field updates it.
                if (!s.toString().trim().isEmpty() && !ed_bandphone_verifyCodeEditText.getText().toString().isEmpty()) {
                    ed_bandphone_confirm.setEnabled(true);
                } else {
                    ed_bandphone_confirm.setEnabled(false);
                }
            }

            // 改变后
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ed_bandphone_verifyCodeEditText.addTextChangedListener(new TextWatcher() {

            // 改变前
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // 改变中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same confirm rule as the phone watcher, seen from the code field: the code is
                // checked untrimmed and the phone trimmed.
                if (!s.toString().isEmpty() && !ed_bandphone_phoneNumEditText.getText().toString().trim().isEmpty()) {
                    ed_bandphone_confirm.setEnabled(true);
                } else {
                    ed_bandphone_confirm.setEnabled(false);
                }
            }

            // 改变后
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling the button and setting isSendCode on every tick keeps the watcher from
            // re-enabling the button mid-countdown.
            ed_bandphone_getVerifyCode.setEnabled(false);
            // The label is the whole seconds left followed by the resend text, so 45300 ms left
            // shows 45.
            ed_bandphone_getVerifyCode.setText(millisUntilFinished / 1000 + getString(R.string.resend_text));
            isSendCode = true;
        }

        @Override
        public void onFinish() {
            ed_bandphone_getVerifyCode.setText(getString(R.string.get_verify_code));
            isSendCode = false;
            // Restores the label and re-enables the button only if a number is still typed; an
            // empty field leaves it disabled from the last tick.
            if (!ed_bandphone_phoneNumEditText.getText().toString().isEmpty()) {  // 手机号码改变验证码按钮状态
                ed_bandphone_getVerifyCode.setEnabled(true);
            }
        }
    }

    /**************************获取验证码****************************/
    private void netSendCode() {
        // Posts the number with the fixed COUNSELOR_BINDING_PHONE business type, with the token
        // and language as headers. The countdown starts only once the server answers OK, not when
        // the button is tapped.
        RequestCall call = OkHttpUtils
                .post()
                .url(CounselorUrl.sendCode)
                .addHeader("locale", AppSession.getLanguage())
                .addHeader("token", AppSession.getToken())
                .addParams("phone", ed_bandphone_phoneNumEditText.getText().toString())//电话
                .addParams("smsBizType", "COUNSELOR_BINDING_PHONE")//绑定咨询师手机号
                .build();
        call.execute(new CounselorCallBack(this) {

            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // A screen left before the answer starts no countdown.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Any other return state starts no timer and shows nothing here beyond what
                // CounselorCallBack.onResponse does.
                if ("OK".equals(response.getReturnState())) {
                    myCountDownTimer.start();
                    Toast.makeText(MineBindPhoneActivity.this, R.string.send_sms_success, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**************************更改手机号****************************/
    private void netChangeMobile() {
        // 保存发送的手机号，回调时页面可能已关闭
        final String mobile = ed_bandphone_phoneNumEditText.getText().toString();
        // The code is read from its field when the request is built.
        RequestCall call = OkHttpUtils
                .post()
                .url(CounselorUrl.changeMobile)
                .addHeader("locale", AppSession.getLanguage())
                .addHeader("token", AppSession.getToken())
                .addParams("mobilePhone", mobile)//电话
                .addParams("code", ed_bandphone_verifyCodeEditText.getText().toString())//验证码
                .build();
        call.execute(new CounselorCallBack(this) {

            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                if ("OK".equals(response.getReturnState())) {
                    Intent intent = new Intent(MineBindPhoneActivity.this, MineSettingsActivity.class);
                    // The stored number is the captured value that was sent, not the field's
                    // current text.
                    AppSession.setUserMobile(mobile);
                    startActivity(intent);
                    // The toast shows the server's return message.
                    Toast.makeText(MineBindPhoneActivity.this, response.getReturnMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
