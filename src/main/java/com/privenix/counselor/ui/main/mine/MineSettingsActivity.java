/*
 * Settings screen for the signed-in counselor. It shows a masked phone number, the current
 * language, the cache size and a message-reminder switch, and it sends row taps either to the
 * bind-phone, change-password and change-language screens or to confirmation dialogs. Views are
 * filled in onStart rather than onCreate, so values changed on another screen show again when the
 * user comes back. The reminder switch turns the cloud push channel on or off, and AppSession's
 * message-receive flag changes only when the push service reports success. Logout resets the
 * session user and counselor id, calls ECLoginUtil.logout, finishes each listed activity and opens
 * the mobile login screen.
 */
package com.privenix.counselor.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hyphenate.easeui.utils.video.ECLoginUtil;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.Logcat;
import com.privenix.core.util.MyDialog;
import com.privenix.core.util.SwitchView;
import com.privenix.core.util.cache.DataCleanUtil;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.ui.login.LoginMobileActivity;
import com.privenix.piggy_app.beans.people.User;
import com.privenix.piggy_app.util.StringUtil;

public class MineSettingsActivity extends CounselorBaseActivity {

    @Bind(R.id.mobileTextView)
    TextView mobileTextView;
    @Bind(R.id.languageTextView)
    TextView languageTextView;
    @Bind(R.id.cacheTextView)
    TextView cacheTextView;
    @Bind(R.id.switchViewRemind)
    SwitchView switchViewRemind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_setting_activity);

        setTitle();
    }

    @Override
    public void onStart() {
        super.onStart();

        initView();
    }

    private void initView() {
        // A language code of "cn" or an empty code shows Chinese, and "en" shows English. Any
        // other code leaves the text as it was.
        if (AppSession.getLanguage().equals("cn") || StringUtil.isEmpty(AppSession.getLanguage())) {
            languageTextView.setText(R.string.Chinese);
        } else if (AppSession.getLanguage().equals("en")) {
            languageTextView.setText(R.string.English);
        }

        // 初始化缓存大小
        try {
            // getTotalCacheSize can throw. The failure is only printed, and the text view keeps
            // its previous value.
            cacheTextView.setText(DataCleanUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The switch starts from the stored flag. Its listener asks for "1" when toggled on and
        // "0" when toggled off.
        switchViewRemind.setOpened(AppSession.isMessageReceive());
        switchViewRemind.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                updatePushSwitch("1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                updatePushSwitch("0");
            }
        });
        if (StringUtil.isNotEmpty(AppSession.getPhone())) {
            // Masks the middle of the number. Characters 0 to 2 are kept, characters 3 to 6 become
            // four asterisks, and everything from index 7 on is kept, so 12345678901 becomes
            // 123****8901.
            mobileTextView.setText(AppSession.getPhone().substring(0, 3) + "****" + AppSession.getPhone().substring(7, AppSession.getPhone().length()));
        }
    }

    private void setTitle() {
        setTitleText(getString(R.string.settingname));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    @OnClick({R.id.bandPhoneRelativeLayout, R.id.modifyPasswordRelativeLayout, R.id.cacheRelativeLayout, R.id.languageRelativeLayout, R.id.logoutTextView})
    public void onClick(View view) {
        // AntiShake.check is called for every id. The logout row is handled even when check
        // returns true, while the other rows act only when it returns false.
        if (!AntiShake.check(view.getId()) || view.getId() == R.id.logoutTextView) {
            Intent intent;
            switch (view.getId()) {
                case R.id.bandPhoneRelativeLayout:
                    intent = new Intent(this, MineBindPhoneActivity.class);
                    startActivity(intent);
                    break;
                case R.id.modifyPasswordRelativeLayout:
                    intent = new Intent(this, MineModifyPasswordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.languageRelativeLayout:
                    intent = new Intent(this, MineChangeLanguageActivity.class);
                    startActivity(intent);
                    break;
                case R.id.cacheRelativeLayout:
                    showClearCacheDialog();
                    break;
                case R.id.logoutTextView:
                    showLogoutDialog();
                    break;
            }
        }
    }


    private void showLogoutDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.logout_dialog, null);
        // The inflated layout supplies the cancel and submit views. Cancel calls cancel(), and
        // submit dismisses the dialog before doing its work.
        final MyDialog dialog = new MyDialog(this, view);
        TextView cancel = (TextView) view.findViewById(R.id.cancelTextView);
        TextView submit = (TextView) view.findViewById(R.id.submitTextView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Changes the dialog window's vertical offset. The new value takes effect only once
        // setAttributes is called below.
        lp.y = -167;

        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.cancel();
            }
        });

        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();

                // Read before the session user and counselor id are reset, then passed to the
                // login screen as the "name" extra.
                String userName = AppSession.getUserName();

                AppSession.setUser(new User());
                AppSession.setCounselorId("");

                ECLoginUtil.logout();

                // Finishes each activity in the application's list before the login screen is
                // started.
                for (Activity activity : coreApplication.getActivityList()) {
                    activity.finish();
                }
                Intent intent = new Intent(getApplicationContext(), LoginMobileActivity.class);
                // If a LoginMobileActivity is already in the task, the activities above it are
                // closed as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("name", userName);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    private void showClearCacheDialog() {
        // Reuses the logout dialog layout and changes only its title text, so both dialogs share
        // the same buttons and the same window offset.
        View view = LayoutInflater.from(this).inflate(R.layout.logout_dialog, null);
        final MyDialog dialog = new MyDialog(this, view);
        TextView dialogTitleTextView = (TextView) view.findViewById(R.id.dialogTitleTextView);
        TextView cancel = (TextView) view.findViewById(R.id.cancelTextView);
        TextView submit = (TextView) view.findViewById(R.id.submitTextView);
        dialogTitleTextView.setText(getString(R.string.accept_clear_cache));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.y = -167;

        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.cancel();
            }
        });

        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The steps run in order: clear the cached files, drop the conversations, then
                // measure again, so the size shown is the size after clearing.
                dialog.dismiss();
                // 清除缓存
                DataCleanUtil.clearAllCache(MineSettingsActivity.this);
                // 删除IM会话列表
                deleteAllMessage();
                try {
                    cacheTextView.setText(DataCleanUtil.getTotalCacheSize(MineSettingsActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }


    /**
     * Any value other than "0" turns the push channel on. The calls are asynchronous. The switch
     * and AppSession's flag are set only in onSuccess, while onFailed only logs the code and
     * message, so the stored flag stays unchanged when a call fails.
     */
    private void updatePushSwitch(String isPushOn) {
        if ("0".equals(isPushOn)) {
            // 阿里云推送
            PushServiceFactory.getCloudPushService().turnOffPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    switchViewRemind.setOpened(false);
                    AppSession.setMessageReceive(false);
                }

                @Override
                public void onFailed(String code, String message) {
                    Logcat.e(code + "\n" + message);
                }
            });
        } else {
            // 阿里云推送
            PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    switchViewRemind.setOpened(true);
                    AppSession.setMessageReceive(true);
                }

                @Override
                public void onFailed(String code, String message) {
                    Logcat.e(code + "\n" + message);
                }
            });
        }
    }


}
