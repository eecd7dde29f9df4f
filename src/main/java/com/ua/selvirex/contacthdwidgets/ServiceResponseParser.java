/*
 * Serves two roles through its two interfaces. As a database function it loads every transport
 * context that has at least one event and builds one transport context per row. As an API response
 * parser it dispatches the response to a static parser chosen by serviceId, which apply does not
 * read.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.photos.PhotosService;
import com.vk.sdk.api.podcasts.PodcastsService;
import com.vk.sdk.api.polls.PollsService;
import com.vk.sdk.api.prettyCards.PrettyCardsService;
import com.vk.sdk.api.search.SearchService;
import com.vk.sdk.api.secure.SecureService;

import java.util.ArrayList;

public final class ServiceResponseParser implements ApiResponseParser, DatabaseFunction {
    /**
     * Selects the parser in parseResponse and is fixed at construction, so each instance handles
     * one id.
     */
    public final int serviceId;

    public ServiceResponseParser(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public Object apply(Object db) {
        // The join with events plus DISTINCT keeps only contexts that have events, listing each
        // once even when many events point at it.
        Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            ArrayList rows = new ArrayList();
            while (cursor.moveToNext()) {
                // Columns are read by index in SELECT order: 1 is the backend name, 2 the priority
                // and 3 the extras.
                TelegramRow builder = TransportContextFactory.builder();
                builder.setBackendName(cursor.getString(1));
                builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                String string = cursor.getString(3);
                // Extras are stored as Base64 text; a null column stays null instead of becoming
                // an empty array, and flag 0 selects default decoding.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                rows.add(builder.build());
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object parseResponse(JsonValue response) {
        // Ids 0 to 8 go to PhotosService, 9 to PodcastsService, 10 to 18 to PollsService, 19 to 24
        // to PrettyCardsService, 26 to SearchService, and 27 and 28 to SecureService; for example,
        // serviceId 12 calls PollsService.d.
        switch (serviceId) {
            case 0:
                return PhotosService.u(response);
            case 1:
                return PhotosService.q(response);
            case 2:
                return PhotosService.y(response);
            case 3:
                return PhotosService.Q(response);
            case 4:
                return PhotosService.i(response);
            case 5:
                return PhotosService.P(response);
            case 6:
                return PhotosService.a(response);
            case 7:
                return PhotosService.W(response);
            case 8:
                return PhotosService.x(response);
            case 9:
                return PodcastsService.a(response);
            case 10:
                return PollsService.c(response);
            case 11:
                return PollsService.e(response);
            case 12:
                return PollsService.d(response);
            case 13:
                return PollsService.g(response);
            case 14:
                return PollsService.a(response);
            case 15:
                return PollsService.h(response);
            case 16:
                return PollsService.b(response);
            case 17:
                return PollsService.i(response);
            case 18:
                return PollsService.f(response);
            case 19:
                return PrettyCardsService.f(response);
            case 20:
                return PrettyCardsService.e(response);
            case 21:
                return PrettyCardsService.a(response);
            case 22:
                return PrettyCardsService.d(response);
            case 23:
                return PrettyCardsService.c(response);
            case 24:
                return PrettyCardsService.b(response);
            case 26:
                return SearchService.a(response);
            case 27:
                return SecureService.g(response);
            case 28:
                return SecureService.i(response);
            // Any id without its own case, including out-of-range values, reaches this parser.
            default:
                return SecureService.j(response);
        }
    }
}
