/*
 * Shows the courseware images of one lesson in a grid and lets the user add and remove them,
 * sending every change in a single save. getWebData loads the list for the lessonId extra. The
 * right toolbar button first turns on edit mode and, on each later press, removes the checked
 * items. New images from the camera (onActivityResult) or the gallery picker (iHandlerCallBack)
 * wait as local file paths in path, and removed uploaded items wait as ids in deleteAttachmentIds.
 * The save button posts both, clears them, leaves edit mode and reloads; cancel drops both and
 * reloads.
 */
package com.privenix.counselor.ui.main.schedule;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.base.PicassoImageLoader;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.GsonDateTypeAdapter;
import com.privenix.core.util.click.AntiShake;
import com.privenix.core.widget.BottomDialog;
import com.privenix.core.widget.MyGridView;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.schedule.ScheduleCoursewareAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.overrideUI.Toast;
import com.privenix.piggy_app.beans.lesson.CourseWare;
import com.privenix.piggy_app.beans.lesson.CourseWareVO;
import com.privenix.piggy_app.util.StringUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:  查看课件 可以删除
 */

public class ScheduleCoursewareActivity extends CounselorBaseActivity implements ScheduleCoursewareAdapter.Callback {

    /**
     * Filled by the generated ScheduleCoursewareActivity$$ViewBinder.bind and set back to null by
     * its unbind, so these fields are null before binding.
     */
    @Bind(R.id.coursewareGridView)
    MyGridView gridView;
    @Bind(R.id.saveButton)
    Button saveButton;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;

    /**
     * Read from the lessonId intent extra and sent as the lessonId parameter both when loading and
     * when saving; it is null if the extra is missing.
     */
    private String lessonId;
    /**
     * Backing list handed to the adapter in initView; getWebData clears it before each reload.
     */
    private List<CourseWare> list = new ArrayList<>();
    private ScheduleCoursewareAdapter adapter;
    /**
     * Comma-joined server ids of uploaded courseware marked for deletion, for example "12,15". It
     * is sent as attachmentIds on save and reset to "" after a successful save or a cancel.
     */
    private String deleteAttachmentIds = "";// 上传的 删除的课件图片id集合
    /**
     * True while in edit mode, when the right toolbar text is the delete label and the left button
     * acts as cancel; cancel, a successful save and a non-OK activity result each set it back to
     * false.
     */
    private boolean isRightTextDelete = false; // 判断右边，是否是删除

    private Bitmap bitmap;
    private BottomDialog dialog;
    private View headView;
    private TextView cameraTv, photoTv, cancelTv;

    /**
     * Folder under the public DCIM directory where camera shots are written.
     */
    private String cameraUri = "/dinergate";
    private String photoPath;
    private String photoCutPath = "/dinergate/cut";
    /**
     * File uri the camera writes its shot to; it survives recreation through onSaveInstanceState
     * and onCreate and is read in onActivityResult for CAMERA_CODE.
     */
    private Uri mUri;
    private final int CAMERA_CODE = 1001;
    private final int PHOTO_CODE = 1002;
    private final int PHOTO_CUT_CODE = 1003;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    /**
     * Local paths of images added since the last save or cancel, in the order they were added;
     * each one becomes a file in the save request, and deleting its grid item removes it here.
     */
    private List<String> path = new ArrayList<>();// 返回图片数据
    private String TAG = "------";
    private Activity mActivity;
    /**
     * Request code passed when asking for storage permission in initPermissions.
     */
    private final int PERMISSIONS_REQUEST_WRITE_STORAGE = 8;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_courseware_activity);
        lessonId = getIntent().getStringExtra("lessonId");
        // 相机在前台时界面可能被重建，拍照的目标uri从保存的状态中取回
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
        }
        // initGallery sets the callback that addPic later puts into the picker config. initView
        // must run before getWebData, which calls adapter.notifyDataSetChanged at once and would
        // fail on a null adapter.
        initGallery();
        initView();
        isRightTextDelete = false;
        setTitle();
        getWebData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "mUri" key that onCreate reads back.
        outState.putParcelable("mUri", mUri);
    }

    // 设置头部
    private void setTitle() {
        setToolbarBackground(R.color.appBar);
        setTitleText(getString(R.string.courseware));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setRightText(getString(R.string.edit));
        setRightTextColor(R.color.white);
        // Left button: in edit mode it acts as cancel, otherwise as back.
        setLeftOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancel in edit mode leaves edit mode, drops the pending uploads and deletions and
                // reloads the list from the server, so items removed locally reappear.
                if (isRightTextDelete) {
                    path.clear();
                    deleteAttachmentIds = "";
                    setLeftText("");
                    setLeftIcon(R.mipmap.ic_arrow_back_black1);
                    setRightText(getString(R.string.edit));
                    isRightTextDelete = false;
                    saveButton.setVisibility(View.GONE);
                    adapter.setCheckBoxOFF();
                    getWebData();  // 重新获取课件列表
                } else {
                    finish();
                }
            }
        });
        // Right button: outside edit mode it enters edit mode; in edit mode each press removes the
        // checked items.
        setRightOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isRightTextDelete) {
                    // The ids of each delete press are added to those of earlier presses.
                    List<CourseWare> newList = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        CourseWare temp = adapter.getData().get(i);
                        if (temp == null) continue;
                        if (temp.isSelected()) {
                            newList.add(temp);
                            // An item with an empty id is a local image not yet uploaded, whose
                            // url is its file path. An item with an id is already on the server,
                            // so its id is queued instead, and the first id goes in without a
                            // comma, so "" becomes "12".
                            if (StringUtil.isEmpty(temp.getId())) {
                                // 删除 path 中对应的本地图片
                                deleteFromPath(temp.getUrl());
                            } else {
                                if (StringUtil.isEmpty(deleteAttachmentIds)) {
                                    deleteAttachmentIds += temp.getId();
                                } else {
                                    deleteAttachmentIds += "," + temp.getId();
                                }
                            }
                        }
                    }
                    // Only the grid changes here; the server learns of the removals when save
                    // posts deleteAttachmentIds.
                    adapter.removeAll(newList);
                } else {
                    adapter.setCheckBoxOn();
                    setLeftText(getString(R.string.cancel), 20);
                    setLeftTextColor(R.color.white);
                    setLeftIcon(0);
                    setRightText(getString(R.string.delete_text));
                    isRightTextDelete = true;
                    // Edit mode shows the grid and hides the empty-state layout even when no items
                    // are loaded.
                    gridView.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * Clears the current items and redraws before the request goes out, so old courseware is not
     * shown while loading. It then posts the lessonId with token and locale headers and appends
     * the returned attachmentList to the adapter.
     */
    private void getWebData() {
        list.clear();
        adapter.notifyDataSetChanged();
        RequestCall call = OkHttpUtils
                .post()
                .url(CounselorUrl.viewCourseWare)
                .addHeader("token",AppSession.getToken())
                .addHeader("locale",AppSession.getLanguage())
                .addParams("lessonId", lessonId)
                .build();
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean response, int id) {
                // An answer that comes after the screen was closed draws nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // super.onResponse runs only after the finishing check, so it is skipped as well
                // for a closed screen.
                super.onResponse(response, id);
                if ("OK".equals(response.getReturnState())) {
                    // Date fields in returnData are parsed with GsonDateTypeAdapter and the
                    // yyyy-MM-dd HH:mm:ss format.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new GsonDateTypeAdapter())  // 对Date类型耽搁中配置
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create();
                    CourseWareVO vo = gson.fromJson(response.getReturnData(), CourseWareVO.class);
                    adapter.addAll(vo.getAttachmentList());
                }
                // Runs for every returnState, so a failed load with no items shows the empty-state
                // layout.
                if (adapter.getData().isEmpty()) {
                    gridView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    gridView.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    // 初始化 相关 数据
    private void initView() {
        mActivity = this;
        // The activity is passed as the adapter's Callback, so the adapter can call addPic and
        // selectDeletePic.
        adapter = new ScheduleCoursewareAdapter(this, list, this, lessonId, false);
        gridView.setAdapter(adapter);
    }

    /**
     * 控件点击事件
     *
     * @param view View
     */
    @OnClick({R.id.saveButton})
    public void onClick(View view) {
        // A click that AntiShake.check flags for this view id is dropped before any request is
        // built.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.saveButton:
                // Files are keyed by file name. A second path with a name already taken, such as
                // "/b/1.jpg" after "/a/1.jpg", is keyed by its place in the map before the name.
                Map<String, File> imageMap = new HashMap<>();
                if (!path.isEmpty()) {
                    for (String s : path) {
                        File file = new File(s);
                        String name = file.getName();
                        if (imageMap.containsKey(name)) {
                            // After "/a/1.jpg" and "/b/2.jpg", a third path "/c/1.jpg" finds
                            // "1.jpg" taken and the map size at 2, so it is keyed "2_1.jpg".
                            name = imageMap.size() + "_" + name;
                        }
                        imageMap.put(name, file);
                    }
                }
                // One multipart post carries both kinds of change: the queued ids as
                // attachmentIds, which is an empty string when none are queued, and the new images
                // under files, which is an empty map when path is empty.
                RequestCall call = OkHttpUtils
                        .post()
                        .url(CounselorUrl.addCourseWareListWithDelete)
                        .addHeader("token",AppSession.getToken())
                        .addHeader("locale",AppSession.getLanguage())
                        .addParams("lessonId", lessonId)
                        .addParams("attachmentIds", deleteAttachmentIds)
                        .files("files",imageMap)
                        .build();
                call.execute(new CounselorCallBack(this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // On any other returnState, edit mode, path and the queued ids are left as
                        // they were.
                        if ("OK".equals(response.getReturnState())) {
                            path.clear();
                            deleteAttachmentIds = ""; // 将删除的id 还为 空
                            setLeftText("");
                            setLeftIcon(R.mipmap.ic_arrow_back_black1);
                            setRightText(getString(R.string.edit));
                            isRightTextDelete = false;
                            adapter.setCheckBoxOFF();
                            saveButton.setVisibility(View.GONE);
                            // Save stays disabled until selectDeletePic or a newly added image
                            // enables it again.
                            saveButton.setEnabled(false);
                            getWebData();
                        }
                    }
                });
                break;
        }
    }

    // 向 adapter中添加图片
    @Override
    public void addPic() {
        // A new bottom dialog with camera, album and cancel choices is built on every call.
        headView = LayoutInflater.from(this).inflate(R.layout.owner_head_dialog, null);
        cameraTv = (TextView) headView.findViewById(R.id.camera_tv);
        photoTv = (TextView) headView.findViewById(R.id.photo_tv);
        cancelTv = (TextView) headView.findViewById(R.id.cancel_tv);
        dialog = new BottomDialog(this);
        dialog.setView(headView);
        dialog.show();
        // 一次添加 20 张
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new PicassoImageLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.privenix.teacher")
                .multiSelect(true, 20)
                .maxSize(20)
                .crop(false, 1.0F, 1.0F, 500, 500)
                .isShowCamera(true)
                .filePath("/Gallery/Pictures")
                .build();
        cameraTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //创建目录
                File appDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + cameraUri);
                // mkdir creates only this one folder, directly under the DCIM directory.
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The file name is System.currentTimeMillis() with a .jpg ending, placed in the
                // folder created above.
                photoPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM) + cameraUri + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";

                // The camera writes the shot to this uri, so onActivityResult takes the path from
                // mUri rather than from the returned intent.
                mUri = Uri.fromFile(new File(photoPath));
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(cameraIntent, CAMERA_CODE);
                dialog.dismiss();
            }
        });

        photoTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Before the permission check, the album choice sets the picker's maximum to 20
                // and turns off opening the camera directly.
                galleryConfig.getBuilder()
                        .maxSize(20)
                        .build();
                galleryConfig.getBuilder()
                        .isOpenCamera(false)
                        .build();
                // The picker opens only if write permission is already granted; otherwise this
                // call only requests the permission or shows a toast.
                initPermissions();
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });

    }

    // 选择 或者取消选择 删除的图片
    @Override
    public void selectDeletePic(boolean isSelected) {
        // 判断 path 适配器中数据 是否是发内存中选择得图片 或者 已上传图片 或者 是否有选中要删除数据
        if (!path.isEmpty()) {
            // 内存中 有数据
            saveButton.setEnabled(true);
        } else {
            // With no local images pending, save follows the item just toggled: checking it
            // enables save, and unchecking it leaves save enabled only while uploaded ids are
            // queued for deletion.
            if (isSelected) {
                saveButton.setEnabled(true);
            } else {
                // 是否有待删除的已上传课件
                if (!StringUtil.isEmpty(deleteAttachmentIds)) {
                    saveButton.setEnabled(true);
                } else {
                    saveButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Opens the gallery picker when write permission is granted. Otherwise it requests the
     * permission, or only shows a toast when the system reports that a rationale should be shown,
     * which is the case after an earlier denial.
     */
    private void initPermissions() {
        //检测是否有写的权限
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "需要授权 ");
            // 没有写的权限，去申请写的权限，会弹出对话框
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i(TAG, "拒绝过了");
                Toast.makeText(mActivity, R.string.request_storage_permission, Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "进行授权");
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_WRITE_STORAGE);
                // 如果要使用相册相机，则必须要用户同意授权才能使用
            }
        } else {
            Log.i(TAG, "不需要授权 ");
            GalleryPick.getInstance()
                    .setGalleryConfig(galleryConfig)
                    .open(mActivity);
        }

    }

    /**
     * Builds the picker callback that addPic puts into galleryConfig; only onSuccess changes
     * state, and the other callbacks only log.
     */
    private void initGallery() {
        // 同样初始化 图片数据的返回
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                Log.i(TAG, "onSuccess: 返回数据");
                // This pick is added to path after the earlier camera photos and gallery picks.
                List<CourseWare> newList = new ArrayList<>();
                for (String s : photoList) {
                    Log.i(TAG, s);
                    path.add(s);
                    // Each picked image becomes an unchecked item with its file path as url and no
                    // id, which is how the delete press tells it apart from uploaded courseware.
                    CourseWare temp = new CourseWare();
                    temp.setSelected(false);
                    temp.setUrl(s);
                    newList.add(temp);
                }
                adapter.addAll(newList);

                // Pending uploads now exist, so save is enabled whatever is selected.
                saveButton.setEnabled(true);
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onCancel: 取消");
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: 结束");
            }

            @Override
            public void onError() {
                Log.i(TAG, "onError: 出错");
            }
        };
    }


    // 返回启动摄像选择的 图片的uri，这个摄像选择的相片释放直接被存入 sdcard中了啊
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //设置RESULT_OK为-1，所以执行if里面的
        super.onActivityResult(requestCode, resultCode, data);
        // Only CAMERA_CODE sets uri.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            //转换地址
            switch (requestCode) {
                case CAMERA_CODE:
                    uri = mUri;
                    break;
            }

            // The same path goes into path and into the new item's url, so deleteFromPath can find
            // it by that url when the item is deleted.
            path.add(getRealFilePath(this, uri));
            List<CourseWare> newList = new ArrayList<>();
            CourseWare temp = new CourseWare();
            temp.setSelected(false);
            temp.setUrl(getRealFilePath(this, uri));
            newList.add(temp);
            adapter.addAll(newList);
            saveButton.setEnabled(true);
        } else {
            // 未返回结果，退出删除状态
            adapter.setCheckBoxOFF();
            // Besides the checkboxes, only the toolbar texts and the flag are reset; the save
            // button's visibility, path and the queued ids stay as they were.
            setLeftText("");
            setLeftIcon(R.mipmap.ic_arrow_back_black1);
            setRightText(getString(R.string.edit));
            isRightTextDelete = false;
        }

    }

    /**
     * 根据Uri获取图片的绝对路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        // A null uri gives null. A uri with no scheme or a file scheme gives its path directly, a
        // content uri is looked up in the media DATA column of its first row, and any other scheme
        // gives null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or the column was found.
                cursor.close();
            }
        }
        return data;
    }

    // 删除 path 中对应的对象
    private void deleteFromPath(String targetUrl) {
        // Removes only the first entry equal to targetUrl, so two grid items with the same path
        // need two calls; a url that is not in path changes nothing.
        int position = -1;
        for (int i = 0; i < path.size(); i++) {
            if (targetUrl.equals(path.get(i))) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            path.remove(position);
        }
    }
}
