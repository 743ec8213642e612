package roomevent;

import com.star.cosmo.room.bean.OnlineUserBean;

/**
 * Posted on EventBus when a user is picked from the room's online list to be given a gift; the
 * room screen opens its gift panel for that user.
 */
public final class RewardEvent {
    public final OnlineUserBean.User user;

    public RewardEvent(OnlineUserBean.User user) {
        this.user = user;
    }
}
