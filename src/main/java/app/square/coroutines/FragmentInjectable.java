/*
 * Interface that HiltCommentFragment casts its generated component to, so it can call inject7 once
 * on attach.
 */
package app.square.coroutines;

public interface FragmentInjectable {
    void inject7();
}
