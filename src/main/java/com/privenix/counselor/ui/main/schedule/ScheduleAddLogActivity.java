/*
 * Form for adding a log to one lesson. The launching intent supplies the student name, the lesson
 * time and the lesson id, which are read in onStart. The state, hours and content fields must all
 * be non-empty before submit posts them to addCourseLog, and an "OK" reply closes the screen. A
 * second path lets the user take a photo or pick one from the gallery. onActivityResult decodes
 * the picture, saveBitmap writes it again as a JPEG under DCIM, and netUploadCourseware posts it
 * with the lesson id, opening the courseware screen on "OK".
 */
package com.privenix.counselor.ui.main.schedule;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.EditTextUtil;
import com.privenix.core.util.click.AntiShake;
import com.privenix.core.widget.BottomDialog;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.overrideUI.Toast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

public class ScheduleAddLogActivity extends CounselorBaseActivity {
    @Bind(R.id.studentTextView)
    TextView studentTextView;
    @Bind(R.id.timeTextView)
    TextView timeTextView;
    @Bind(R.id.stateEditText)
    EditText stateEditText;
    @Bind(R.id.hoursEditText)
    EditText hoursEditText;
    @Bind(R.id.editText)
    EditText editText;
    @Bind(R.id.button)
    Button button;
    /**
     * Set from the intent's "lessonId" extra in initView on every onStart. It is sent with the
     * log, with the courseware upload and in the courseware screen intent.
     */
    private String lessonId;
    private BottomDialog dialog;
    private View headView;
    private TextView cameraTv;
    private TextView photoTv;
    private TextView cancelTv;
    private Bitmap bitmap;
    /**
     * Absolute path of the last file saveBitmap aimed at. It is set even when writing that file
     * then fails.
     */
    private String savePath;
    private String photoPath;
    /**
     * The file uri the camera is told to write to. onActivityResult reads it back for CAMERA_CODE,
     * because the camera result itself is not used for the location.
     */
    private Uri mUri;
    /**
     * Subfolder added to the public DCIM directory for camera output. photoCutPath below names the
     * folder for the re-encoded upload files.
     */
    private String cameraUri = "/dinergate";
    private String photoCutPath = "/dinergate/cut";//用来进行裁剪存储的图片路径
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private final int CAMERA_CODE = 1001;
    private final int PHOTO_CODE = 1002;
    private final int PHOTO_CUT_CODE = 1003;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonlog_add_log_activity);
        // 相机在前台时界面可能被重建，拍照的目标uri从保存的状态中取回
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
        }

        setTitle();
        buttonEnabled();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pending camera uri under the same "mUri" key that onCreate reads back.
        outState.putParcelable("mUri", mUri);
    }

    private void buttonEnabled() {
        EditTextUtil.targetEnabledByEditTexts(button,
                new EditTextUtil.EditTextCondition(stateEditText, null),
                new EditTextUtil.EditTextCondition(hoursEditText, null),
                new EditTextUtil.EditTextCondition(editText, null));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the labels and lessonId are refilled from
        // the intent each time.
        initView();
    }
    private void setTitle() {
        setTitleText(getString(R.string.add_record));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }

    @OnClick({R.id.loadButton, R.id.button})
    public void onClick(View view) {
        // Both buttons act only when AntiShake.check returns false for their id. This check comes
        // on top of the binder's debouncing.
        if (!AntiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.loadButton:
                    Intent intent = new Intent(this, ScheduleCoursewareActivity.class);
                    intent.putExtra("lessonId", lessonId);
                    startActivity(intent);
                    break;
                case R.id.button:
                    // netData runs only after check has confirmed that all three fields are
                    // filled.
                    if (check()) {
                        netData();
                    }
                    break;
            }
        }
    }

    private boolean check() {
        // Fields are checked in the order state, hours, content, and only the first empty one gets
        // a toast. Text made only of spaces counts as filled, because isEmpty does not trim.
        if (stateEditText.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.enter_state, Toast.LENGTH_SHORT).show();
        } else if (hoursEditText.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.enter_hours, Toast.LENGTH_SHORT).show();
        } else if (editText.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.enter_content, Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void initView() {
        String name = getIntent().getStringExtra("name");
        String time = getIntent().getStringExtra("time");
        studentTextView.setText(name);
        // Reformats the time extra. Dashes in its first ten characters become slashes and the rest
        // is appended unchanged, so "yyyy-MM-dd HH:mm" shows as "yyyy/MM/dd HH:mm".
        timeTextView.setText(time.substring(0, 10).replaceAll("-", "/") + time.substring(10));
        lessonId = getIntent().getStringExtra("lessonId");
    }

    /**
     * 通过dialog选择照片来源
     */
    protected void showChoosePicDialog() {
        //填充对话框的布局
        headView = LayoutInflater.from(this).inflate(R.layout.owner_head_dialog, null);
        //初始化控件
        cameraTv = (TextView) headView.findViewById(R.id.camera_tv);
        photoTv = (TextView) headView.findViewById(R.id.photo_tv);
        cancelTv = (TextView) headView.findViewById(R.id.cancel_tv);
        //将布局设置给Dialog
        dialog = new BottomDialog(this);
        dialog.setView(headView);
        dialog.show();
        //从相机获取
        cameraTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //使用intent调用系统提供的相机功能
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //创建文件夹
                File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + cameraUri);
                // mkdir creates only the last level, DCIM/dinergate, so the DCIM folder must
                // already exist.
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                //用当前时间给取得的图片命名
                photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + cameraUri + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
                // The camera writes to this file because EXTRA_OUTPUT is set. Such results usually
                // carry no uri in data, so onActivityResult uses mUri instead.
                mUri = Uri.fromFile(new File(photoPath));
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(cameraIntent, CAMERA_CODE);
                dialog.dismiss();
            }
        });
        //从相册获取
        photoTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //打开手机中的相册
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The gallery returns the chosen picture's content uri in the data of the result
                // intent.
                startActivityForResult(photoIntent, PHOTO_CODE);
                dialog.dismiss();
            }
        });
        //取消
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                //点击取消时dialog消失
                dialog.dismiss();
            }
        });
    }

    /**
     * 接收启动intent返回的数据data，保存图片并上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理返回结果
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            switch (requestCode) {
                case CAMERA_CODE:
                    //保存返回图片的uri
                    uri = mUri;
                    break;
                case PHOTO_CODE:
                    //保存返回图片的uri
                    uri = data.getData();
                    break;
                default:
                    break;
            }

            //用课程id和当前时间给图片命名
            String filename = lessonId + "_" + System.currentTimeMillis() + ".jpg";
            ContentResolver resolver = getContentResolver();
            try {
                // getBitmap loads the full picture through the content resolver, whether the uri
                // is the camera's file uri or the gallery's content uri.
                bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
            } catch (IOException e) {
                e.printStackTrace();
                // 读不出的图片不用上一次的，saveBitmap会失败
                bitmap = null;
            }
            // The picture is re-encoded as JPEG before upload, whether it came from camera or
            // gallery. A picture that could not be written is not uploaded.
            File f = saveBitmap(bitmap, filename);
            if (f == null) {
                Toast.makeText(this, R.string.request_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload uses the same filename that the saved file was written under.
            netUploadCourseware(f, filename);
        }
    }

    /**
     * 接收图片，并将其设置为存储到指定的路径
     *
     * @param bm       从指定路径取到的图片
     * @param filename 存储图片的名称
     */
    public File saveBitmap(Bitmap bm, String filename) {
        // DIRECTORY_DCIM + photoCutPath gives the public DCIM/dinergate/cut folder. The file name
        // comes from the caller.
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + photoCutPath), filename);
        savePath = f.getAbsolutePath();
        //创建目录，删除已存在的同名文件
        if (!f.getParentFile().exists()) {
            // mkdirs creates the whole chain, including DCIM/dinergate, when the folder is
            // missing.
            f.getParentFile().mkdirs();
        }
        if (!f.getParentFile().getParentFile().exists()) {
            f.getParentFile().getParentFile().mkdir();
        }
        if (f.exists()) {
            // An older file with the same name is removed before writing.
            f.delete();
        }
        //开始存储文件到设置的路径，写不成（或没有图片）时返回null
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes JPEG at quality 90. A false return from compress gives null, and so does a
            // null bm, which throws inside the try and is caught below.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //返回文件
        return f;

    }

    /**
     * 将建立好的文件上传
     */
    private void netUploadCourseware(File f, String filename) {
        // Multipart POST with token and locale headers, the lesson id as a form field, and the
        // saved JPEG as the "file" part under the generated filename.
        RequestCall requestCall = OkHttpUtils
                .post()
                .url(CounselorUrl.addCourseWare)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("lessonId", lessonId)
                .addFile("file", filename, f)
                .build();
        requestCall.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // Only an "OK" return state leads on to the courseware list for this lesson. Any
                // other reply leaves the user on this screen.
                if ("OK".equals(response.getReturnState())) {
                    Intent intent = new Intent(ScheduleAddLogActivity.this, ScheduleCoursewareActivity.class);
                    intent.putExtra("lessonId", lessonId);
                    startActivity(intent);
                }
            }
        });
    }

    private void netData() {
        // The form fields map to server names: state becomes platform, hours becomes duration and
        // the free text becomes content. Values are sent exactly as typed.
        RequestCall requestCall = OkHttpUtils
                .post()
                .url(CounselorUrl.addCourseLog)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("lessonId", lessonId)
                .addParams("platform", stateEditText.getText().toString())
                .addParams("duration", hoursEditText.getText().toString())
                .addParams("content", editText.getText().toString())
                .build();
        requestCall.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // CounselorCallBack's onResponse runs first, and the screen closes only when the
                // return state is "OK".
                super.onResponse(response, id);
                if (response.getReturnState().equals("OK")) {
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                // After the base error handling, a request-error toast is shown, and the form
                // stays open with the user's input.
                Toast.makeText(ScheduleAddLogActivity.this, R.string.request_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
