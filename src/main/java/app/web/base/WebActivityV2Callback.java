/*
 * The component of a WebActivityV2BaseActivity is cast to this interface before onReady is called.
 */
package app.web.base;

public interface WebActivityV2Callback {
    void onReady();
}
