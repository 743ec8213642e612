/*
 * Handles a picked start time given in milliseconds. It shows the time in the start-time field,
 * stores it on the fragment as whole seconds, then reloads room statistics for the fragment's room
 * over the new start and the stored end.
 */
package room.rank;

import androidx.viewbinding.ViewBinding;

import app.databinding.RankStatisticsBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartTimeChangeHandler extends Lambda implements Function1 {
    public final RankStatisticsFragment outer;

    public StartTimeChangeHandler(RankStatisticsFragment fragment) {
        super(1);
        this.outer = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The value arrives as a boxed Number. Dividing by 1000 later truncates, so
        // 1,700,000,000,500 ms is stored as 1,700,000,000 s.
        long selectedTimeMs = ((Number) o).longValue();

        // Получаем привязку и обновляем TextView с выбранной датой
        ViewBinding viewBinding = outer.binding;
        RankStatisticsBinding rankStatisticsBinding2 = (RankStatisticsBinding) viewBinding;
        String fmt = RankStatisticsFragment.formatTime(selectedTimeMs);
        // The displayed text keeps any milliseconds given, while the reload below uses truncated
        // seconds.
        rankStatisticsBinding2.tvStartTime.setText(fmt);

        // Обновляем начальное время (в секундах)
        outer.startSecond = selectedTimeMs / 1000;

        ((RankViewModel) outer.rankViewModel.getValue()).loadRoomStat(((Number) outer.roomId.getValue()).intValue(), (int) outer.startSecond, (int) outer.endSecond);
        return Unit.INSTANCE;
    }
}
