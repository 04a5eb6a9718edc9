/*
 * Logs the chat SDK client in as the given user name, first logging out any session the client
 * says it still remembers. On success it loads every stored conversation on the activity's main
 * thread. A failure is only logged, under a tag picked by the SDK error code. onProgress does
 * nothing. logout ends the session on its own.
 */
package com.hyphenate.easeui.utils.video;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class ECLoginUtil {

	public static void signIn(String name, final Activity activity) {
		// A null or empty name returns at once, so neither logout nor login runs and no callback
		// fires.
		if (TextUtils.isEmpty(name)) {
			return;
		}
		if (EMClient.getInstance().isLoggedInBefore()) {
			// Ending a remembered session first means the login below always starts from a
			// logged-out client.
			EMClient.getInstance().logout(true);
		}
		EMClient.getInstance().login(name, "123456", new EMCallBack() {//回调
			@Override
			public void onSuccess() {
				// runOnUiThread puts the load on the main thread whichever thread the SDK calls
				// back on.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						// 加载全部会话
						EMClient.getInstance().chatManager().loadAllConversations();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(final int code, final String message) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						// Each known code logs under its own tag: code 204, for example, logs
						// under the missing-user tag, and any unlisted code falls to default.
						switch (code) {
							// 网络异常 2
							case 2:
								Log.e("网络错误 code: ", code + ", message:" + message);
								break;
							// 无效的用户名 101
							case 101:
								Log.e("无效的用户名 code: ", code + ", message:" + message);
								break;
							// 无效的密码 102
							case 102:
								Log.e("无效的密码 code: ", code + ", message:" + message);
								break;
							// 用户不存在 204
							case 204:
								Log.e("用户不存在 code: ", code + ", message:" + message);
								break;
							// 用户认证失败，用户名或密码错误 202
							case 202:
								Log.e("用户认证失败，用户名或密码错误 code: ", code + ", message:" + message);
								break;
							// 无法访问到服务器 300
							case 300:
								Log.e("无法访问到服务器 code: ", code + ", message:" + message);
								break;
							// 等待服务器响应超时 301
							case 301:
								Log.e("等待服务器响应超时 code: ", code + ", message:" + message);
								break;
							// 服务器繁忙 302
							case 302:
								Log.e("服务器繁忙 code: ", code + ", message:" + message);
								break;
							// 未知的服务器异常 303
							case 303:
								Log.e("未知的服务器异常 code: ", code + ", message:" + message);
								break;
							// 用户已登录 200
							case 200:
								Log.e("用户已登录 code: ", code + ", message:" + message);
								break;
							default:
								Log.e("ml_sign_in_faile code: ", code + ", message:" + message);
								break;
						}
					}
				});


			}
		});
	}

	public static void logout() {
		EMClient.getInstance().logout(true);
	}
}
