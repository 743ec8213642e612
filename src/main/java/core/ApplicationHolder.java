package core;

import android.app.Application;

/**
 * The running Application, kept by the IM/TRTC module when the app starts so code outside a
 * component can reach it.
 */
public final class ApplicationHolder {

    public static Application application;

    private ApplicationHolder() {
    }
}
