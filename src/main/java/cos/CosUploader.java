/*
 * Uploads local images to COS storage. Construction loads the cached credential from MMKV into a
 * CosCredentialHolder, then requests a fresh one that CredentialRefreshCallback stores back.
 * uploadImage checks the file, compresses it with Luban and leaves the transfer to
 * FileUploadListener and the holder.
 */
package cos;

import android.text.TextUtils;
import android.util.Log;

import app.net.ApiService;
import app.base.AppContext;

import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Credentials;
import com.tencent.mmkv.MMKV;

import top.zibin.luban.Luban;

import mf.ComponentHolder;
import dagger.hilt.android.EntryPointAccessors;
import toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.Objects;

public final class CosUploader {

    public final CosCredentialHolder credentialHolder;
    public final ApiService cosService;

    public CosUploader() {
        COSCredential cOSCredential;
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String str = null;
        if (defaultMMKV != null) {
            str = defaultMMKV.decodeString("key_cos_credential", "");
        }
        // Without cached JSON the holder starts from a credential of empty strings and -1 fields,
        // replaced only once the refresh succeeds.
        if (!TextUtils.isEmpty(str)) {
            cOSCredential = GsonUtils.fromJson(str, COSCredential.class);
        } else {
            Credentials credentials = new Credentials("", "", "");
            cOSCredential = new COSCredential(credentials, -1, "", -1, "");
        }
        this.credentialHolder = new CosCredentialHolder(cOSCredential);
        this.cosService = EntryPointAccessors.fromApplication(AppContext.context, ComponentHolder.class).getRetrofit().create(ApiService.class);
        // The service method takes a Continuation, so its response arrives later in
        // CredentialRefreshCallback.resumeWith.
        this.cosService.getCosCredential(new CredentialRefreshCallback(this));
    }

    public final void uploadImage(String str, UploadListener uploadListener) {
        File file = new File(str);
        if (!file.exists()) {
            Log.e("COS-COSManager", "uploadPic file is not exists");
            ThreadUtils.getMainHandler().post(new ReportMissingFileTask(uploadListener, str));
        } else if (file.length() <= 0) {
            Log.e("COS-COSManager", "uploadPic file length is zero");
            ThreadUtils.getMainHandler().post(new ReportEmptyFileTask(uploadListener, str));
        } else if (file.length() > 15728640) {
            ToastUtils.show("文件太大了,请调整文件大小后上传");
            uploadListener.onFailure(str, new Exception());
        } else {
            Luban.Builder builder = Luban.with(AppContext.context);
            builder.load(str);
            // Files under 500 KB stay uncompressed, and GifFilterCallback keeps GIFs out of
            // compression.
            builder.ignoreBy(500);
            File externalCacheDir = AppContext.context.getExternalCacheDir();
            Objects.requireNonNull(externalCacheDir);
            builder.setTargetDir(externalCacheDir.getPath());
            builder.filter(new GifFilterCallback());
            builder.setCompressListener(new FileUploadListener(this, uploadListener, file));
            builder.launch();
        }
    }

    /**
     * Lazy singleton: INSTANCE, and with it the credential request, is created the first time
     * Holder is used.
     */
    public static final class Holder {
        public static final CosUploader INSTANCE = new CosUploader();
    }
}
