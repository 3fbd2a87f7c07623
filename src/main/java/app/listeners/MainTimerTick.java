/*
 * Countdown timer used as an elapsed-time clock. Each tick adds one second to the activity's
 * seconds and minutes counters and writes them to timerText as mm:ss, and onFinish does nothing.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.realdj.activity.RealDJ_MainActivity;

public class MainTimerTick extends CountDownTimer {

    public final RealDJ_MainActivity activity;

    public MainTimerTick(RealDJ_MainActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Adds exactly one second per tick whatever interval was passed in, and
        // millisUntilFinished is ignored.
        activity.seconds++;

        TextView timeElapsedView = activity.timerText;

        // Rollover example: 00:59 plus a tick gives seconds 60, which becomes 01:00. At 59:59,
        // minutes reach 60 and wrap to 0, so the display shows 00:00.
        if (activity.seconds == 60) {
            activity.minutes++;
            activity.seconds = 0;
        }

        if (activity.minutes == 60) {
            activity.minutes = 0;
        }

        timeElapsedView.setText(String.format("%02d:%02d",
                activity.minutes, activity.seconds));
    }

    @Override
    public void onFinish() {

    }
}
