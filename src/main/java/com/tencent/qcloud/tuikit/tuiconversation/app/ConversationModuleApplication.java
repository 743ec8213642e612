/*
 * Module lifecycle hook for the conversation module. onCreate publishes this instance through a
 * static field, and Companion.getSInstance throws until that has happened, so callers must wait
 * for module creation. The class also keeps an interaction counter in MMKV, read and reset from a
 * store named after the logged-in user's id, so each user keeps a separate count. When there is no
 * login info it falls back to the default store. An Integer LiveData is exposed for observers of
 * interactions.
 */
package com.tencent.qcloud.tuikit.tuiconversation.app;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import modules.ModuleLifecycle;

import app.user.LoginManager.UserInfoStore;

import callback.AppModuleCallback;

public final class ConversationModuleApplication implements ModuleLifecycle, AppModuleCallback {
  public static final Companion Companion = new Companion(null);

  private final String TAG = "ConversationModuleApplication";

  public static ConversationModuleApplication sInstance;

  @Override
  public List<Function0<String>> initByFrontDesk() {
    // Returns an empty list, so this module supplies no front-desk initialisation tasks.
    return new ArrayList<>();
  }

  private final void initIMListener() {

  }

  @Override
  public void initByBackstage() {
    initIMListener();
  }

  @Override
  public void onAttachBaseContext(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public void onCreate(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // After this call getSInstance succeeds; before it, getSInstance throws.
    Companion.setSInstance(this);
  }

  @Override
  public void onTerminate(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");

  }

  /**
   * Starts with no value and is handed out by getInterationListener.
   */
  private final MutableLiveData<Integer> interationListener = new MutableLiveData<>();

  public ConversationModuleApplication() {
  }

  @Override
  public void foregroundBackgroundNotify(boolean isForeground) {

  }

  public final MutableLiveData<Integer> getInterationListener() {
    return interationListener;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final ConversationModuleApplication getSInstance() {
      ConversationModuleApplication conversationModuleApplication = sInstance;
      if (conversationModuleApplication != null) {
        return conversationModuleApplication;
      }
      // This call always throws an exception naming sInstance, so the throw null after it is never
      // reached.
      Intrinsics.throwUninitializedPropertyAccessException("sInstance");
      throw null;
    }

    public final void setSInstance(ConversationModuleApplication conversationModuleApplication) {
      // A null argument throws before sInstance is changed.
      Intrinsics.checkNotNullParameter(conversationModuleApplication, "<set-?>");
      sInstance = conversationModuleApplication;
    }

  }

  public final int getInterationNumber() {
    MMKV kv;
    // If login data exists but its UserInfoBean is null, the checkNotNull below throws instead of
    // falling back to the default store.
    LoginUserInfoBean data = UserInfoStore.Companion.getInstance().getLoginUserInfo();
    if (data != null) {
      UserInfoBean userInfo = data.getUserInfo();
      Intrinsics.checkNotNull(userInfo);
      // For user id 42, the store id is "mmkv.42".
      kv = MMKV.mmkvWithID("mmkv." + userInfo.getUser_id());
    } else {
      kv = MMKV.defaultMMKV();
    }
    Intrinsics.checkNotNull(kv);
    // Returns 0 when the key was never written to this store.
    return kv.decodeInt("KEY_USER_INTERATION_NUMBER", 0);
  }

  public final void resetInterationNumber() {
    MMKV kv;
    LoginUserInfoBean data = UserInfoStore.Companion.getInstance().getLoginUserInfo();
    if (data != null) {
      UserInfoBean userInfo = data.getUserInfo();
      Intrinsics.checkNotNull(userInfo);
      // Must build the same store id as getInterationNumber, or the reset would clear a different
      // store than the one that is read.
      kv = MMKV.mmkvWithID("mmkv." + userInfo.getUser_id());
    } else {
      kv = MMKV.defaultMMKV();
    }
    Intrinsics.checkNotNull(kv);
    // Writes 0 rather than removing the key; a read returns 0 either way.
    kv.encode("KEY_USER_INTERATION_NUMBER", 0);
  }

}
