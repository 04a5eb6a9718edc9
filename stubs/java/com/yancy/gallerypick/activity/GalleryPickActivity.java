// Stand-in for the picker screen of GalleryPick (com.yancy.gallerypick), which Maven Central doesn't
// serve: shows nothing itself; asks the system for pictures, copies what comes back into files and
// reports the paths to the config's IHandlerCallBack.
package com.yancy.gallerypick.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads its config from the GalleryPick singleton, so setGalleryConfig must come before open, or
 * the config is null. On a first start it calls onStart and asks the system for images. A
 * recreated screen skips both and only waits for the result. The result reports success with the
 * copied paths, at most maxSize of them, or else cancel or error, then onFinish, and the screen
 * closes.
 */
public class GalleryPickActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    private GalleryConfig config;
    private IHandlerCallBack callBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = GalleryPick.getInstance().getGalleryConfig();
        callBack = config.getIHandlerCallBack();
        if (savedInstanceState != null) {
            return;
        }
        callBack.onStart();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultiSelect());
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            callBack.onError();
            callBack.onFinish();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            callBack.onCancel();
        } else {
            try {
                callBack.onSuccess(copyPicked(data));
            } catch (IOException e) {
                callBack.onError();
            }
        }
        callBack.onFinish();
        finish();
    }

    /**
     * Copies the returned pictures, at most the config's maxSize, into files and returns their
     * paths.
     */
    private List<String> copyPicked(Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data == null ? null : data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        File dir = pictureDir();
        for (int i = 0; i < uris.size() && i < config.getMaxSize(); i++) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uris.get(i)));
            File file = new File(dir, System.currentTimeMillis() + "_" + i + "." + (extension == null ? "jpg" : extension));
            try (InputStream in = getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("cannot read " + uris.get(i));
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    /**
     * The config's filePath under the external storage directory, or the cache directory when that
     * can't be made.
     */
    private File pictureDir() {
        if (config.getFilePath() != null) {
            File dir = new File(Environment.getExternalStorageDirectory(), config.getFilePath());
            if (dir.isDirectory() || dir.mkdirs()) {
                return dir;
            }
        }
        return getCacheDir();
    }
}
