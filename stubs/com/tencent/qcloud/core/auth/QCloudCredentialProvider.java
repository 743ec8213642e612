// Stand-in for com.tencent.qcloud.core.auth.QCloudCredentialProvider (Tencent COS SDK, not served):
// what the app's credential holder refreshes. Uploads stay on this device, so no credential is read.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    void refresh() throws QCloudClientException;
}
