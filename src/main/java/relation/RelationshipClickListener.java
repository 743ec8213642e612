package relation;

import android.view.View;

import com.star.cosmo.main.bean.Relationships;

/**
 * Click on a relationship row's check button: hands the row's relationship to the adapter's
 * click callback.
 */
public final class RelationshipClickListener implements View.OnClickListener {
    public final RelationshipAdapter adapter;
    public final Relationships.Relationship item;

    public RelationshipClickListener(RelationshipAdapter adapter, Relationships.Relationship item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.relationshipClickListener.invoke(item);
    }
}
