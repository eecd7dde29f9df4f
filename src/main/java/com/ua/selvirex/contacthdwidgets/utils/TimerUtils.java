/*
 * Runs a countdown on Android's CountDownTimer and reports it to a Handler. Every 100 ms tick
 * stores the remaining milliseconds and posts ACTION_TIMER_TICK with the HH:mm:ss text in obj, and
 * the end posts ACTION_TIMER_FINISH. Because ticks overwrite the shared remaining time, stopTimer
 * followed by restartTimer resumes from where the count stopped.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerUtils {

    public static final int ACTION_TIMER_TICK = 0;
    public static final int ACTION_TIMER_FINISH = 1;

    private Count cdt;
    private long millisInFuture = 0;
    private Handler handler;

    public static SimpleDateFormat hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);


    public TimerUtils(Handler h){
        handler = h;
    }

    /**
     * Cancels any running count first, so two timers never post ticks to the same handler at once.
     */
    public void startTimer(long mIF){
        millisInFuture = mIF;
        stopTimer();
        cdt = new Count(millisInFuture, 100);
        cdt.start();
    }

    /**
     * Starts from the last value saved by onTick, or from the startTimer value if no tick has run
     * yet; it is 0 before any startTimer call.
     */
    public void restartTimer(){
        stopTimer();
        cdt = new Count(millisInFuture, 100);
        cdt.start();
    }

    public void stopTimer(){
        if (cdt != null){
            cdt.cancel();
        }
    }

    class Count extends CountDownTimer {

        public Count(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendHandlerMessage(handler, ACTION_TIMER_FINISH);
        }

        @Override
        public void onTick(long millisInFuture) {
            TimerUtils.this.millisInFuture = millisInFuture;
            sendHandlerMessage(handler, millisInFuture, TimerUtils.formatTime(TimerUtils.this.millisInFuture), ACTION_TIMER_TICK);
        }
    }

    public class Time {
        public String timeAsText = "";
        public long millisInFuture = 0;

        public Time(long millisInFuture, String timeAsText) {
            this.millisInFuture = millisInFuture;
            this.timeAsText = timeAsText;
        }
    }

    /**
     * Example: 3723500 ms gives 3723 s, 62 min and 1 h, wrapped to 3 s and 2 min, so the result is
     * "01:02:03". Hours are not wrapped, so 100 hours prints as "100".
     */
    public static String formatTime(long millisUntilFinished) {
        long timeSeconds = millisUntilFinished / 1000;
        long timeMinutes = timeSeconds / 60;
        long timeHours = timeMinutes / 60;

        timeSeconds = timeSeconds % 60;
        timeMinutes = timeMinutes % 60;

        String sec = String.valueOf(timeSeconds);
        String min = String.valueOf(timeMinutes);
        String hou = String.valueOf(timeHours);

        if (timeSeconds < 10) {
            sec = "0" + timeSeconds;
        }
        if (timeMinutes < 10) {
            min = "0" + timeMinutes;
        }
        if (timeHours < 10) {
            hou = "0" + timeHours;
        }
        return hou + ":" + min + ":" + sec;
    }

    public static void sendHandlerMessage(Handler handler, int action) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = action;
            handler.sendMessage(msg);
        }
    }

    public void sendHandlerMessage(Handler handler, long t, String str, int action) {
        if (handler != null) {
            Message msg = new Message();
            msg.obj = str;
            msg.what = action;
            handler.sendMessage(msg);
        }
    }
}
