// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served). Uploads are kept on this
// device: see TransferManager.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

/** The storage "service": objects are files under the app's files dir, cos/<bucket>/<key>. */
public class CosXmlSimpleService {
    final File root;

    public CosXmlSimpleService(Context context, QCloudCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos");
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }
}
