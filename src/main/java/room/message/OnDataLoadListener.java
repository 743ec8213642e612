/*
 * One-method callback; HiltGlobalMessageFragmentBase calls onDataLoaded once on its generated
 * component.
 */
package room.message;

public interface OnDataLoadListener {
    void onDataLoaded();
}
