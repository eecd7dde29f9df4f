/*
 * Serves two interfaces with one class. As a ComponentCreator it returns AbtRegistrar.a(container)
 * whatever kind is. As an ApiResponseParser it passes the JsonValue to one static parser chosen by
 * kind, which is fixed at construction, so each instance parses with one parser only. Kinds 1 to
 * 18 go to AccountService methods, 19 to 28 to AdsService methods, and any other value, including
 * 0 and negatives, falls to AdsService.L.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.firebase.abt.component.AbtRegistrar;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.account.AccountService;
import com.vk.sdk.api.ads.AdsService;

public final class VkResponseParser implements ComponentCreator, ApiResponseParser {
    public final int kind;

    public VkResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentLookup container) {
        // kind plays no part here; every instance makes this same call.
        return AbtRegistrar.a(container);
    }

    @Override
    public Object parseResponse(JsonValue jsonValue) {
        // Each case hands the JSON value on unchanged and returns the parser's result as is. An
        // unexpected kind takes the default branch instead of failing.
        switch (this.kind) {
            case 1:
                return AccountService.q(jsonValue);
            case 2:
                return AccountService.f(jsonValue);
            case 3:
                return AccountService.i(jsonValue);
            case 4:
                return AccountService.e(jsonValue);
            case 5:
                return AccountService.j(jsonValue);
            case 6:
                return AccountService.p(jsonValue);
            case 7:
                return AccountService.n(jsonValue);
            case 8:
                return AccountService.k(jsonValue);
            case 9:
                return AccountService.b(jsonValue);
            case 10:
                return AccountService.h(jsonValue);
            case 11:
                return AccountService.g(jsonValue);
            case 12:
                return AccountService.r(jsonValue);
            case 13:
                return AccountService.a(jsonValue);
            case 14:
                return AccountService.m(jsonValue);
            case 15:
                return AccountService.l(jsonValue);
            case 16:
                return AccountService.c(jsonValue);
            case 17:
                return AccountService.d(jsonValue);
            case 18:
                return AccountService.o(jsonValue);
            case 19:
                // From kind 19 onward the parsers belong to AdsService.
                return AdsService.y(jsonValue);
            case 20:
                return AdsService.r(jsonValue);
            case 21:
                return AdsService.n(jsonValue);
            case 22:
                return AdsService.q(jsonValue);
            case 23:
                return AdsService.I(jsonValue);
            case 24:
                return AdsService.M(jsonValue);
            case 25:
                return AdsService.P(jsonValue);
            case 26:
                return AdsService.e(jsonValue);
            case 27:
                return AdsService.F(jsonValue);
            case 28:
                return AdsService.B(jsonValue);
            default:
                // Reached by every kind outside 1 to 28.
                return AdsService.L(jsonValue);
        }
    }
}
