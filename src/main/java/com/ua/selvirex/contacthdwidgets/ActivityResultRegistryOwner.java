package com.ua.selvirex.contacthdwidgets;

import androidx.activity.result.ActivityResultRegistry;

/**
 * 活动结果注册列表所有者
 */
public interface ActivityResultRegistryOwner {

    /**
     * @return 返回活动结果{@link ActivityResultRegistry}
     */
    ActivityResultRegistry getActivityResultRegistry();
}
