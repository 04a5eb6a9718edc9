/*
 * Relays a local broadcast with a fixed action to one callback so that any part of the app can
 * report a new message without a reference to the listener. The flow is create with a callback,
 * register, then send from elsewhere, and unregister with the same instance when done. Intent
 * extras are never read, and a null callback makes a delivery a no-op.
 */
package com.hyphenate.easeui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class MyGetMessageReceiver extends BroadcastReceiver {

	public static String ACTION = "com.privenix.easeui.MyGetMessageReceiver";
	
	/**
	 * setCallback can replace this after registration, so later deliveries go to the new callback.
	 */
	private Callback callback;
	
	public MyGetMessageReceiver(Callback callback){
		this.callback = callback;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(callback!=null){
			callback.getNewMessage();
		}
	}
	
	public interface Callback{
		abstract void getNewMessage();
	}
	
	//注销广播
	public static void unregister(Context context,MyGetMessageReceiver receiver){
		LocalBroadcastManager mb = LocalBroadcastManager.getInstance(context);
		mb.unregisterReceiver(receiver);
	}

	//注册广播
	public static void register(Context context,MyGetMessageReceiver receiver){
		IntentFilter intentFilter = new IntentFilter();
		//绑定Action
		intentFilter.addAction(MyGetMessageReceiver.ACTION);
		
		LocalBroadcastManager mb = LocalBroadcastManager.getInstance(context);
		mb.registerReceiver(receiver, intentFilter);
	}
	
	//发送广播
	public static void send(Context context){
		Intent i = new Intent();
		i.setAction(MyGetMessageReceiver.ACTION);
		
		LocalBroadcastManager mb = LocalBroadcastManager.getInstance(context);
		mb.sendBroadcast(i);
	}
	
	public void setCallback(Callback callback){
		this.callback = callback;
	}
}
