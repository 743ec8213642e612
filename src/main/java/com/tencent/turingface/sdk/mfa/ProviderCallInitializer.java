/*
 * Calls a configured method on the content provider at a configured URI and wraps the outcome in a
 * ProviderResult: -1 when no Bundle came back, -2 when the Bundle's status int is missing or not
 * 0, otherwise the result string with code 0.
 */
package com.tencent.turingface.sdk.mfa;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Reads a value from a content provider through the {@link ContentResolver}.
 */
public final class ProviderCallInitializer implements ContentInitializer {

  @Override
  public final void attach(Context context) {
    // Nothing to set up
  }

  @Override
  public final ProviderResult queryProvider(Context context) {
    String uriStr = ResourceStrings.get(ResourceStrings.PROVIDER_URI);
    Uri uri = Uri.parse(uriStr);
    String calArg = ResourceStrings.get(ResourceStrings.PROVIDER_METHOD);

    int sdkVer = Build.VERSION.SDK_INT;
    ContentResolver resolver = context.getContentResolver();

    // This is null when no provider matches the URI; the NullPointerException from call is then
    // caught, which leaves value null and yields -1.
    ContentProviderClient client = resolver.acquireContentProviderClient(uri);
    Bundle value = null;
    try {
      value = client.call(calArg, null, null);

    } catch (Throwable t) {}
    finally {
      if (client != null) {
        int cliVers = Build.VERSION.SDK_INT;
        client.release();
      }
    }

    if (value == null) {
      return ProviderResult.of(-1);
    }

    if (value.getInt(ResourceStrings.get(ResourceStrings.PROVIDER_CODE_KEY), (-1)) != 0) {
      return ProviderResult.of(-2);
    }

    String key = ResourceStrings.get(ResourceStrings.PROVIDER_RESULT_KEY);
    String jsonVal = value.getString(key);

    return new ProviderResult(jsonVal, 0);
  }
}
