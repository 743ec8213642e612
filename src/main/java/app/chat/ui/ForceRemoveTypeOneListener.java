/*
 * Forwards a tap on a forced-removal row to the adapter's click callback as the pair (1,
 * relation); ForceRemoveTypeTwoListener sends the same pair with 2, so the receiver tells the two
 * actions apart by the pair's first value.
 */
package app.chat.ui;

import android.view.View;

import com.star.cosmo.common.db.ForceRemoveRelation;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ForceRemoveTypeOneListener implements View.OnClickListener {

    public ForceRemoveTypeOneListener(SystemMessageAdapter systemMessageAdapter, ForceRemoveRelation forceRemoveRelation) {
        this.owner = systemMessageAdapter;
        this.relation = forceRemoveRelation;
    }

    @Override
    public final void onClick(View view) {
        SystemMessageAdapter systemMessageAdapter = this.owner;
        ForceRemoveRelation forceRemoveRelation = this.relation;
        // The callback is fetched at click time, not at construction, so one set on the adapter
        // after binding still fires; with none set the tap is ignored.
        Function1 callback = systemMessageAdapter.getClickCallback();
        if (callback != null) {
            callback.invoke(new Pair<>(1, forceRemoveRelation));
        }
    }

    public final SystemMessageAdapter owner;
    public final ForceRemoveRelation relation;
}
