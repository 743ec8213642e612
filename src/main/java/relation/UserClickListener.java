package relation;

import android.view.View;

import router.RouterBuilder;

/**
 * Click on a relationship row's avatar: opens that user's personal home page.
 */
public final class UserClickListener implements View.OnClickListener {
    public final int userId;

    public UserClickListener(int userId) {
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
    }
}
