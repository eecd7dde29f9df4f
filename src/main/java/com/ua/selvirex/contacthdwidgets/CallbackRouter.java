/*
 * One object serves five callback interfaces, and the integer kind fixed at construction picks its
 * behaviour. For window insets, kind 24 hands off to the crop screen's handler. Every other kind
 * pads the view from the insets. Component requests go to one of three registrar factories, and
 * response parsing sends kinds 0–13 and 26–28 to the stories, streaming or users parsers. The five
 * shared instances have kinds 15 to 19, so they reach the default branch of every switch.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.stories.StoriesService;
import com.vk.sdk.api.streaming.StreamingService;
import com.vk.sdk.api.users.UsersService;
import com.yalantis.ucrop.UCropActivity;

public final class CallbackRouter implements ApiResponseParser, WindowInsetsListener, ComponentProvider, ErrorCallback, ResponseParser {
    /**
     * These shared instances differ only in kind, and each one takes the padding branch when it
     * gets window insets.
     */
    public static final CallbackRouter paddingListenerFirst = new CallbackRouter(15);
    public static final CallbackRouter paddingListenerSecond = new CallbackRouter(16);
    public static final CallbackRouter paddingListenerThird = new CallbackRouter(17);
    public static final CallbackRouter paddingListenerFourth = new CallbackRouter(18);
    public static final CallbackRouter paddingListenerFifth = new CallbackRouter(19);
    /**
     * Chooses the branch in each callback. A value that matches no case label falls to that
     * switch's default, so any int gives some behaviour rather than an error.
     */
    public final int kind;

    public CallbackRouter(int i) {
        kind = i;
    }

    /**
     * Swallows the error: nothing is logged, stored or rethrown.
     */
    @Override
    public void onError(Exception e) {
    }

    @Override
    public kz2 onApplyWindowInsets(View view, kz2 windowInsetsCompat) {
        switch (kind) {
            case 24:
                return UCropActivity.k(view, windowInsetsCompat);
            default:
                int i = UpgradeActivity.defaultResult;
                g31.p("", view);
                // system bars and display cutout
                EdgeInsets insets = windowInsetsCompat.a.f(135);
                g31.o("getInsets(...)", insets);
                // Keeps the current top padding and sets left, right and bottom from fields a, c
                // and d of the insets. It then returns the same insets object it received.
                view.setPadding(insets.a, view.getPaddingTop(), insets.c, insets.d);
                return windowInsetsCompat;
        }
    }

    @Override
    public Object getComponents(fa componentContainer) {
        // Kinds 21 and 22 have their own factories. Any other kind, including the shared 15–19
        // instances, uses factory a.
        switch (kind) {
            case 21:
                return TransportRegistrar.c(componentContainer);
            case 22:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public Object parseResponse(JsonValue jsonValue) {
        // Kinds 0–8 go to stories parsers, 9–13 to streaming parsers and 26–28 to users parsers.
        // Every other value, such as 14 or 15–25, reaches users parser a, so a wrong kind yields a
        // users result instead of failing.
        switch (kind) {
            case 0:
                return StoriesService.h(jsonValue);
            case 1:
                return StoriesService.o(jsonValue);
            case 2:
                return StoriesService.r(jsonValue);
            case 3:
                return StoriesService.m(jsonValue);
            case 4:
                return StoriesService.b(jsonValue);
            case 5:
                return StoriesService.k(jsonValue);
            case 6:
                return StoriesService.e(jsonValue);
            case 7:
                return StoriesService.i(jsonValue);
            case 8:
                return StoriesService.g(jsonValue);
            case 9:
                return StreamingService.b(jsonValue);
            case 10:
                return StreamingService.e(jsonValue);
            case 11:
                return StreamingService.c(jsonValue);
            case 12:
                return StreamingService.d(jsonValue);
            case 13:
                return StreamingService.a(jsonValue);
            case 26:
                return UsersService.e(jsonValue);
            case 27:
                return UsersService.d(jsonValue);
            case 28:
                return UsersService.b(jsonValue);
            default:
                return UsersService.a(jsonValue);
        }
    }
}
