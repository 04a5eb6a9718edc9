/*
 * Lets a counselor change their password through three fields (old, new, confirm) and a confirm
 * button. onCreate inflates the layout, binds the views and attaches text watchers that turn the
 * button on or off as the fields change. A click that gets past AntiShake runs checkPassword,
 * which tests the old, new and confirm fields in that order and toasts only the first failure.
 * Only when all three pass does netUpdatePassword post the MD5-hashed new and old passwords with
 * the session token and locale headers. The screen closes when the server answers "OK".
 */
package com.privenix.counselor.ui.main.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.privenix.piggy_app.util.Md5;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class MineModifyPasswordActivity extends CounselorBaseActivity {

    @Bind(R.id.oldPasswordEditText)
    EditText oldPasswordEditText;
    @Bind(R.id.newPasswordEditText)
    EditText newPasswordEditText;
    @Bind(R.id.confirmPasswordEditText)
    EditText confirmPasswordEditText;
    @Bind(R.id.ensureTextView)
    TextView ensureTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_modify_password_activity);
        // Binding has to come before buttonEnabled, because the watchers read the bound fields; in
        // the other order they would be null.
        ButterKnife.bind(this);
        // The watchers react only to edits, so until the first keystroke the button's enabled
        // state is whatever the layout declares.
        buttonEnabled();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar is set up on every onStart, so it is reapplied whenever the screen becomes
        // visible again.
        setTitle();
    }

    private void setTitle() {
        setTitleText(getString(R.string.set_password));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }


    @OnClick(R.id.ensureTextView)
    public void onViewClicked(View view) {
        // A click is dropped whenever AntiShake.check returns true for this view id.
        if (!AntiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.ensureTextView:
                    // The network call happens only after all three fields pass validation; a
                    // failed check has already shown its own toast.
                    if (checkPassword()) {
                        netUpdatePassword();
                    }
                    break;
            }
        }
    }


    /**
     * 根据输入框是否为空设置按钮是否可用
     */
    private void buttonEnabled() {

        // Each watcher takes the edited field's new text from s and reads the other two fields
        // directly, so every keystroke re-judges all three.
        oldPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, old "abc", new "" and confirm "x" make editIsEmpty true, so the
                // button is disabled.
                if (editIsEmpty(s.toString(), newPasswordEditText.getText().toString(), confirmPasswordEditText.getText().toString())) {
                    ensureTextView.setEnabled(false);
                }else {
                    ensureTextView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editIsEmpty(oldPasswordEditText.getText().toString(), s.toString(), confirmPasswordEditText.getText().toString())) {
                    ensureTextView.setEnabled(false);
                }else {
                    ensureTextView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editIsEmpty(oldPasswordEditText.getText().toString(), newPasswordEditText.getText().toString(), s.toString())) {
                    ensureTextView.setEnabled(false);
                }else {
                    ensureTextView.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 判断输入框是否有空的
     * @return 是否有空
     */
    private boolean editIsEmpty(String s1, String s2, String s3) {
        // isEmpty does not trim, so a field of only spaces counts as filled and enables the
        // button; checkPassword then rejects it because its trimmed length is below 6.
        return s1.isEmpty() || s2.isEmpty() || s3.isEmpty();
    }


    /**
     * 密码规则检查 密码六到16位
     *
     * @return 是否
     */
    private boolean checkPassword() {
        // The first branch that fails wins, so at most one toast appears per click, even when
        // several fields are bad.
        boolean usePassword = true;
        // Length limits are inclusive, 6 to 16, and apply to the trimmed text, while
        // Check.passCheck gets the untrimmed text; "  abc123  " trims to 6 characters and passes
        // the length test.
        if (!Check.passCheck(oldPasswordEditText.getText().toString()) || oldPasswordEditText.getText().toString().trim().length() < 6 || oldPasswordEditText.getText().toString().trim().length() > 16) {
            usePassword = false;
            Toast.makeText(this, R.string.old_password_fail, Toast.LENGTH_SHORT).show();
        } else if (!Check.passCheck(newPasswordEditText.getText().toString()) || newPasswordEditText.getText().toString().trim().length() < 6 || newPasswordEditText.getText().toString().trim().length() > 16) {
            usePassword = false;
            Toast.makeText(this, R.string.new_password_fail, Toast.LENGTH_SHORT).show();
        } else if (!Check.passCheck(confirmPasswordEditText.getText().toString()) || confirmPasswordEditText.getText().toString().trim().length() < 6 || confirmPasswordEditText.getText().toString().trim().length() > 16 || !confirmPasswordEditText.getText().toString().trim().equals(newPasswordEditText.getText().toString().trim())) {
            usePassword = false;
            Toast.makeText(this, R.string.ensure_password_fail, Toast.LENGTH_SHORT).show();
        }
        return usePassword;
    }


    private void netUpdatePassword() {
        // Both passwords are hashed from the raw field text, not the trimmed text the checks
        // measured.
        RequestCall requestCall = OkHttpUtils
                .post()
                .url(CounselorUrl.updatePassword)
                .addHeader("locale", AppSession.getLanguage())
                .addHeader("token", AppSession.getToken())
                .addParams("password", Md5.encrypt(newPasswordEditText.getText().toString()))
                .addParams("originalPwd", Md5.encrypt(oldPasswordEditText.getText().toString()))
                .addParams("userType", "2")
                .build();

        // CounselorCallBack takes this activity; its own onResponse runs first on every reply.
        requestCall.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // Only an "OK" return state closes the screen; any other state leaves the fields
                // as they were.
                if (response.getReturnState().equals("OK")) {
                    finish();
                    // The server's return message is shown after finish, using the activity as the
                    // toast context.
                    Toast.makeText(MineModifyPasswordActivity.this, response.getReturnMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
