package com.ua.selvirex.contacthdwidgets;

/**
 * Hooks for a task's prepare, complete and cancel stages.
 */
public interface TaskCallbacks {
    void onCancel();

    void onComplete();

    void onPrepare();
}
