/*
 * Callback interface that receives a RoomOpenDelegate through its single onResult method.
 */
package com.ua.selvirex.contacthdwidgets;

public interface RoomOpenDelegateListener {

    void onResult(RoomOpenDelegate roomOpenDelegate);

}
