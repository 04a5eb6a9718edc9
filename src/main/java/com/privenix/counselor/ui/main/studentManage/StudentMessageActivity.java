/*
 * Shows one student's profile and links to that student's records and to a chat with them. onStart
 * reads the student id from the launching intent, styles the toolbar and calls netData. netData's
 * callback fills the text and image views and keeps the student's IM user name, nickname and head
 * picture URL in fields. onClick later reads those fields and the id: the five record rows each
 * open a list screen with the id, and the send button opens chat only when both sides have an IM
 * user name. Because netData runs from onStart, the profile is fetched again each time the screen
 * becomes visible.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.video.ECLoginUtil;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.CircleTransform;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.counselor.ui.main.counselManage.ChatActivity;
import com.privenix.overrideUI.Toast;
import com.privenix.piggy_app.beans.people.Student;
import com.privenix.piggy_app.beans.people.StudentInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class StudentMessageActivity extends
		CounselorBaseActivity {

	/**
	 * Read from the intent extra studentId in onStart; null if that extra is absent.
	 */
	private String studentId;
	/**
	 * Set only by a successful netData response; until then the send button reports that the other
	 * side has no IM account.
	 */
	private String studentImUserName;
	private String studentHeadUrl;
	private String studentNickName;

	@Bind(R.id.llMove)
	LinearLayout llMove;
	@Bind(R.id.nameTextView)
	TextView nameTextView;
	@Bind(R.id.ageTextView)
	TextView ageTextView;
	@Bind(R.id.genderImageView)
	ImageView genderImageView;
	@Bind(R.id.mobileTextView)
	TextView mobileTextView;
	@Bind(R.id.idTextView)
	TextView idTextView;
	@Bind(R.id.availableValueTextView)
	TextView availableValueTextView;
	@Bind(R.id.compensationTextView)
	TextView compensationTextView;
	@Bind(R.id.consumingTextView)
	TextView consumingTextView;
	@Bind(R.id.expiredTextView)
	TextView expiredTextView;
	@Bind(R.id.studentHeadPicImageView)
	ImageView studentHeadPicImageView;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.student_manage_message_activity);
		// Binding must follow setContentView so the generated binder can find every required view.
		ButterKnife.bind(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		studentId = getIntent().getStringExtra("studentId");
		setTitle();
		llMove.setPadding(40,0,0,0);
		// netData runs on each start, so returning from a record screen reloads the profile.
		netData();
	}

	private void setTitle(){
		setTitleText(getString(R.string.student_message));
		setTitleTextColor(R.color.white);
		setToolbarBackground(R.color.appBar);
		setLeftIcon(R.mipmap.ic_arrow_back_black1);
		setLeftOnClickFinish();
	}

	@OnClick({ R.id.classRelativeLayout, R.id.cancelRelativeLayout, R.id.adjustRelativeLayout,
			R.id.buyRelativeLayout, R.id.studentRelativeLayout, R.id.sendMessageButton })
	public void onClick(View v) {
		// All six handled views are ignored while AntiShake.check returns true for the id.
		if(!AntiShake.check(v.getId())){
			switch (v.getId()){
				//班级记录
				case R.id.classRelativeLayout:
					Intent mClassIntent = new Intent(this,StudentManageClassRecordListActivity.class);
					// The class, cancel, adjust and schedule screens get the id under the key id;
					// the buy screen below uses studentId.
					mClassIntent.putExtra("id",studentId);
					startActivity(mClassIntent);
					break;
				//销课记录
				case R.id.cancelRelativeLayout:
					Intent mCancelIntent=new Intent(this,StudentManageCancelRecordListActivity.class);
					mCancelIntent.putExtra("id",studentId);
					startActivity(mCancelIntent);
					break;
				//调课记录
				case R.id.adjustRelativeLayout:
					Intent mAdjustIntent=new Intent(this,StudentManageAdjustRecordListActivity.class);
					mAdjustIntent.putExtra("id",studentId);
					startActivity(mAdjustIntent);
					break;
				//购课记录
				case R.id.buyRelativeLayout:
					Intent mBuyIntent=new Intent(this,StudentManageBuyRecordListActivity.class);
					mBuyIntent.putExtra("studentId",studentId);
					startActivity(mBuyIntent);
					break;
				//学生课表
				case R.id.studentRelativeLayout:
					Intent mScheduleIntent=new Intent(this,StudentManageScheduleActivity.class);
					mScheduleIntent.putExtra("id",studentId);
					startActivity(mScheduleIntent);
					break;
				//发消息
				case R.id.sendMessageButton:
					//检查是否存在环信账号问题
					if (TextUtils.isEmpty(AppSession.getImUsername())){
						Toast.makeText(this,R.string.no_letter_id, Toast.LENGTH_SHORT).show();
					}else if (TextUtils.isEmpty(studentImUserName)){
						Toast.makeText(this,R.string.opposite_no_letter_id, Toast.LENGTH_SHORT).show();
					}else {
						// Sign-in is repeated when the client is disconnected or logged in as
						// another user; the chat screen then opens at once, without waiting on
						// signIn here.
						if (!EMClient.getInstance().isConnected() || !EMClient.getInstance().getCurrentUser().equals(AppSession.getImUsername())) {
							ECLoginUtil.signIn(AppSession.getImUsername(), this);
						}
						Intent mIntent = new Intent(this, ChatActivity.class);
						// The head picture and nickname come from the last successful netData
						// response and are null before one arrives.
						mIntent.putExtra("otherHxId", studentImUserName);
						mIntent.putExtra("headPic", studentHeadUrl);
						mIntent.putExtra("nickname", studentNickName);
						startActivity(mIntent);
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 获取学生数据
	 */
	private void netData(){
		RequestCall call= OkHttpUtils.post().url(CounselorUrl.getStudentInfo)
				.addHeader("token", AppSession.getToken())
				.addHeader("locale", AppSession.getLanguage())
				.addParams("studentId",studentId)
				.build();
		call.execute(new CounselorCallBack(this) {
			@Override
			public void onResponse(BaseBean response, int id) {
				// The screen is gone: its views are unbound and no picture may load for it.
				if (isDestroyed()) {
					return;
				}
				super.onResponse(response, id);
				// Any state other than OK leaves every view and stored field as it was.
				if (response.getReturnState().equals("OK")){
					StudentInfo studentInfo=new Gson().fromJson(response.getReturnData(),StudentInfo.class);
					Student student=studentInfo.getStudent();

					studentImUserName=student.getImUsername();
					studentNickName=student.getNickname();
					//学生头像用于环信聊天用
					studentHeadUrl=student.getHeadPic();

					//名称
					nameTextView.setText(student.getNickname());
					//年龄，若存在
					if (student.getAge()>0){
						ageTextView.setText(String.valueOf(student.getAge())+getString(R.string.age));
					}else {
						ageTextView.setVisibility(View.GONE);
					}
					//性别
					if (student.getGender()!=null&&student.getGender().equals("1")){
						genderImageView.setImageResource(R.mipmap.ic_man_blue);
					}else if (student.getGender()!=null&&student.getGender().equals("0")){
						genderImageView.setImageResource(R.mipmap.ic_woman_orange);
					}
					//手机号
					mobileTextView.setText(student.getMobilephone());
					//ID
					idTextView.setText(student.getAccountNum());
					//剩余课时
					availableValueTextView.setText(student.getAvailableValue());
					//已补偿
					compensationTextView.setText(student.getCompensationValue());
					//消耗课时
					consumingTextView.setText(student.getConsumeValue());
					//课程有效期
					expiredTextView.setText(student.getRemainPeriod());
					//学生头像
					Glide.with(StudentMessageActivity.this).load(student.getHeadPic())
							.transform(new CircleTransform(StudentMessageActivity.this))
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.into(new SimpleTarget<GlideDrawable>() {
								@Override
								public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
									studentHeadPicImageView.setImageDrawable(resource);
									// The circle drawable is set as the background behind the
									// loaded picture.
									studentHeadPicImageView.setBackground(getResources().getDrawable(R.drawable.circle));
								}

								@Override
								public void onLoadFailed(Exception e, Drawable errorDrawable) {
									super.onLoadFailed(e, errorDrawable);
									studentHeadPicImageView.setImageResource(R.mipmap.img_user_default_export);
								}
							});
				}
			}
		});
	}

	/**
	 * Spaces are stripped from the URL before loading, so "a b.jpg" becomes "ab.jpg"; a null or
	 * empty URL leaves the view untouched. Otherwise the view is set to center-crop and the image
	 * loads without animation, with only the source cached on disk; a failed load shows the
	 * default user image.
	 */
	public void showImage(String url,final ImageView imageView){
		if (!TextUtils.isEmpty(url) && url.length() > 0){
			url = url.replaceAll(" ", "");
		}
		if(!TextUtils.isEmpty(url)){
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(this).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<GlideDrawable>() {
				@Override
				public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
					imageView.setImageDrawable(resource);
				}

				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					super.onLoadFailed(e, errorDrawable);
					imageView.setImageResource(R.mipmap.img_user_default_export);
				}
			});
		}
	}

}
