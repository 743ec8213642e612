/*
 * Member-role variant of the my-guild activity that replaces the inherited injection step with its
 * own, guarded by a separate flag so it runs at most once.
 */
package app.guild;

import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

public abstract class HiltMemberRoleActivity extends MyGuildActivity {
    /**
     * Separate from any injected flag the parent uses, so only this flag governs the overridden
     * step.
     */
    public boolean injected2 = false;

    @Override
    public final void injectActivity() {
        if (!this.injected2) {
            this.injected2 = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            MemberRoleMyGuildActivity activity = (MemberRoleMyGuildActivity) this;
            refreshable.onRefreshed();
        }
    }

    public HiltMemberRoleActivity() {
        // Every call to injectActivity after the first, whether from this listener or another,
        // does nothing because of injected2.
        addOnContextAvailableListener(new MemberRoleInjectListener(this));
    }
}
