/*
 * Opens the choose-relation dialog when the relation screen's couple list is clicked. The dialog
 * gets the official user's id and avatar. When the dialog reports back, two separate coroutine
 * launches on the main view model refetch the couple list and check the couple link for that user
 * id.
 */
package app.profile;

import app.main.CheckCoupleLinkKt;
import app.main.FetchCoupleListKt;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.RelationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import relation.CoupleAdapter;

public final class RelationDialogClick implements CoupleAdapter.ClickListener {
    public final RelationActivity activity;

    public RelationDialogClick(RelationActivity relationActivity) {
        this.activity = relationActivity;
    }

    @Override
    public final void onClick() {
        final RelationActivity relationActivity = this.activity;
        ChooseRelationDialog chooseRelationDialog = new ChooseRelationDialog(relationActivity.getOfficialInfo().getUserId(), relationActivity.getOfficialInfo().getAvatar(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // The reported string is only checked for null; its content is not used.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                MainViewModel a10 = relationActivity.getMainViewModel();
                // The user id is read again at callback time, not when the dialog was built.
                int userId = relationActivity.getOfficialInfo().getUserId();
                app.util.ViewModelLaunchKt.launch(a10, (s, c) -> FetchCoupleListKt.fetchCoupleList(a10, userId, c));
                MainViewModel a11 = relationActivity.getMainViewModel();
                int userId2 = relationActivity.getOfficialInfo().getUserId();
                app.util.ViewModelLaunchKt.launch(a11, (s, c) -> CheckCoupleLinkKt.checkCoupleLink(a11, userId2, c));
                return Unit.INSTANCE;
            }
        });
        chooseRelationDialog.show(relationActivity.getSupportFragmentManager(), chooseRelationDialog.getTag());
    }
}
