package profile;

import com.star.cosmo.common.bean.Room;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.List;

import app.profile.RoomNavigateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The "live now" badge of a home page: opens the room the user is live in (the first of the
 * user's rooms with inRoomStatus 1), through RoomNavigateAction with the home page as the way in.
 */
public final class LiveImageClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final String ENTRANCE_PERSONAL_HOME = "personal_home";

    public final PersonalHomePageActivity activity;

    public LiveImageClickAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object view) {
        UserCenterData data = activity.getUserCenterData();
        List<Room> rooms = data.getRoom();
        if (rooms != null) {
            for (Room room : rooms) {
                if (room.getInRoomStatus() == 1) {
                    new RoomNavigateAction(room).invoke(ENTRANCE_PERSONAL_HOME);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
