package com.talsatia.safety.account;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.Auth;

/**
 * Uploads files to qiniu: first an upload token from the server, then the file itself to the
 * upload host that the qiniu_upload_host setting names.
 */
public class UploadManager extends ApiHelper {

    public static void requestUploadToken(TokenListener listener) {
        Auth auth = new Auth();
        search(auth, Auth.class, new AuthCallback(listener, auth), new QiniuTokenUrl(), null);
    }

    public static void uploadFile(String filePath, String upToken, String key, ResultListener listener) {
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{resources.getString(R.string.qiniu_upload_host)}))
                .useHttps(false)
                .build();
        new com.qiniu.android.storage.UploadManager(config)
                .put(filePath, key, upToken, new QiniuUploadCompletion(listener), null);
    }
}
