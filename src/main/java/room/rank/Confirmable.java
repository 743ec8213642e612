/*
 * Single callback that HiltBaseFragment invokes on its generated component during first attach.
 */
package room.rank;

public interface Confirmable {
    void onConfirm();
}
