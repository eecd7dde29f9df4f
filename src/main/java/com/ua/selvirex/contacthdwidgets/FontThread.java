/*
 * Runs a given task on a thread named "fonts-androidx" that lowers its own priority to the Android
 * background level before running the task.
 */
package com.ua.selvirex.contacthdwidgets;

public final class FontThread extends Thread {
    public final int threadPriority;

    public FontThread(Runnable target) {
        super(target, "fonts-androidx");
        this.threadPriority = 10;
    }

    @Override
    public final void run() {
        // The priority is set inside run because Process.setThreadPriority(int) acts on the
        // calling thread, so setting it in the constructor would change the creating thread
        // instead.
        android.os.Process.setThreadPriority(this.threadPriority);
        super.run();
    }
}
