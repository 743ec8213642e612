/*
 * Continuation that receives the credential response requested by CosUploader and keeps the
 * uploader's credential current. Each result, success or not, schedules a CredentialRefreshTask,
 * so fetching repeats on a fixed period; a code 200 response is cached in MMKV for the next start
 * and pushed into the CosCredentialHolder.
 */
package cos;

import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.common.QCloudClientException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class CredentialRefreshCallback implements Continuation<BaseResponse<COSCredential>> {
    public final CosUploader owner;

    public CredentialRefreshCallback(CosUploader cosUploader) {
        this.owner = cosUploader;
    }

    @Override
    public final CoroutineContext getContext() {
        // No dispatcher or other context elements are supplied, so resumption happens on whatever
        // thread completes the call.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        CredentialRefreshTask runnable = new CredentialRefreshTask(this.owner);
        // 3,000,000 ms is 50 minutes; the task is posted before the result is examined, so errors
        // reschedule too.
        ThreadUtils.getMainHandler().postDelayed(runnable, 3000000);
        // Non-BaseResponse results, such as failures, are otherwise ignored.
        if (obj instanceof BaseResponse) {
            Log.e("COS-COSManager", "o:" + ((BaseResponse) obj).getCode());
            BaseResponse baseResponse = (BaseResponse) obj;
            if (baseResponse.getCode() == 200) {
                String json = GsonUtils.toJson(baseResponse.getData());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "value");
                MMKV mmkv = MMKV.defaultMMKV();
                if (mmkv != null) {
                    // This is the key the CosUploader constructor reads, so a later start begins
                    // from this credential.
                    mmkv.encode("key_cos_credential", json);
                }
                CosCredentialHolder cosCredentialHolder = this.owner.credentialHolder;
                COSCredential cOSCredential = (COSCredential) baseResponse.getData();
                cosCredentialHolder.getClass();
                Log.e("COS-TransferUploadObject", "updateCosCredential");
                cosCredentialHolder.credential = cOSCredential;
                try {
                    // Refresh failures are only printed; the new credential stays assigned.
                    cosCredentialHolder.credentialProvider.refresh();
                } catch (QCloudClientException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("COS-COSManager", "error:" + GsonUtils.toJson(obj));
            }
        }
    }
}
