/*
 * Forwards a tap on a forced-removal row to the adapter's click callback as the pair (2,
 * relation), the counterpart of ForceRemoveTypeOneListener, which sends 1 for the other action on
 * the same kind of relation.
 */
package app.chat.ui;

import android.view.View;

import com.star.cosmo.common.db.ForceRemoveRelation;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ForceRemoveTypeTwoListener implements View.OnClickListener {
    public final SystemMessageAdapter owner;
    public final ForceRemoveRelation relation;

    public ForceRemoveTypeTwoListener(SystemMessageAdapter systemMessageAdapter, ForceRemoveRelation forceRemoveRelation) {
        this.owner = systemMessageAdapter;
        this.relation = forceRemoveRelation;
    }

    @Override
    public final void onClick(View view) {
        SystemMessageAdapter systemMessageAdapter = this.owner;
        ForceRemoveRelation forceRemoveRelation = this.relation;
        // The adapter's callback is read on each click rather than stored, so replacing it later
        // takes effect at once; when it is null nothing is sent.
        Function1 callback = systemMessageAdapter.getClickCallback();
        if (callback != null) {
            callback.invoke(new Pair<>(2, forceRemoveRelation));
        }
    }
}
