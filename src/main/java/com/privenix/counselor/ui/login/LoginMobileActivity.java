/*
 * Login screen: reads the account and password, stops with a toast if either is empty, and posts
 * them to the login endpoint with the password MD5-hashed and userType "2". On an OK answer, the
 * returned user and counselor id go into AppSession, the IM client signs in with the user's IM
 * name, and MainActivity replaces this screen. A failed answer or a request error is reported by
 * CounselorCallBack and leaves this screen in place.
 */
package com.privenix.counselor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.utils.video.ECLoginUtil;
import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.overrideUI.Toast;
import com.privenix.piggy_app.beans.people.User;
import com.privenix.piggy_app.util.Md5;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Launcher: logs in with account (user name or phone) and password. The "name" extra, set on
 * logout, prefills the account.
 */
public class LoginMobileActivity extends CounselorBaseActivity {

    private EditText accountEditText;
    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_mobile_activity);
        setTitleText(getString(R.string.login));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);

        accountEditText = (EditText) findViewById(R.id.accountEditText);
        passwordEditText = (EditText) findViewById(R.id.passwordEditText);
        // The extra is absent on a normal launch, so the account field stays empty.
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            accountEditText.setText(name);
        }

        findViewById(R.id.loginButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                login();
            }
        });
        findViewById(R.id.forgetPasswordTextView).setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(LoginMobileActivity.this, LoginForgetPasswordFirstActivity.class);
                // The trimmed account is passed on so the forgot-password flow can start from it.
                intent.putExtra("account", accountEditText.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    private void login() {
        String account = accountEditText.getText().toString().trim();
        // Only the account is trimmed; spaces in the password count as part of it.
        String password = passwordEditText.getText().toString();
        if (account.isEmpty()) {
            Toast.makeText(this, R.string.enter_account, Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, R.string.enter_password, Toast.LENGTH_SHORT).show();
            return;
        }
        OkHttpUtils.post().url(CounselorUrl.login)
                .addHeader("locale", AppSession.getLanguage())
                .addParams("userName", account)
                .addParams("password", Md5.encrypt(password))
                .addParams("userType", "2")
                .build()
                .execute(new CounselorCallBack(this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // super shows returnMsg in a toast when the state is not OK, so only
                        // success needs handling here.
                        super.onResponse(response, id);
                        if ("OK".equals(response.getReturnState())) {
                            // returnData holds the data object as raw JSON text, so it is parsed
                            // again here; it must contain "user" and "counselorId".
                            JsonObject data = new JsonParser().parse(response.getReturnData()).getAsJsonObject();
                            User user = new Gson().fromJson(data.get("user"), User.class);
                            AppSession.setUser(user);
                            AppSession.setCounselorId(data.get("counselorId").getAsString());
                            ECLoginUtil.signIn(user.getImUsername(), LoginMobileActivity.this);

                            // finish drops the login screen, so Back from the main screen does not
                            // return to it.
                            startActivity(new Intent(LoginMobileActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
    }
}
