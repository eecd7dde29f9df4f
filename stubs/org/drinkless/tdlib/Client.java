package org.drinkless.tdlib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TDLib's client: the stand-in account is signed in from the start (its first update
 * is AuthorizationStateReady), GetContacts and GetUser answer with StandIn.contacts, anything else
 * with Ok. Answers come on the calling thread.
 */
public final class Client {
    public interface ResultHandler {
        void onResult(TdApi.Object object);
    }

    public interface ExceptionHandler {
        void onException(Throwable e);
    }

    /** The stand-in account's contacts. */
    public static final class StandIn {
        public static final List<TdApi.User> contacts = new ArrayList<>();

        private StandIn() {
        }
    }

    private final ResultHandler updatesHandler;

    private Client(ResultHandler updatesHandler) {
        this.updatesHandler = updatesHandler;
    }

    public static Client create(ResultHandler updatesHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
        Client client = new Client(updatesHandler);
        if (updatesHandler != null) {
            updatesHandler.onResult(new TdApi.UpdateAuthorizationState(new TdApi.AuthorizationStateReady()));
        }
        return client;
    }

    public void send(TdApi.Function query, ResultHandler resultHandler) {
        TdApi.Object answer;
        if (query instanceof TdApi.GetAuthorizationState) {
            answer = new TdApi.AuthorizationStateReady();
        } else if (query instanceof TdApi.GetContacts) {
            long[] ids = new long[StandIn.contacts.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = StandIn.contacts.get(i).id;
            }
            answer = new TdApi.Users(ids.length, ids);
        } else if (query instanceof TdApi.GetUser) {
            answer = new TdApi.Error(404, "User not found");
            for (TdApi.User user : StandIn.contacts) {
                if (user.id == ((TdApi.GetUser) query).userId) answer = user;
            }
        } else {
            answer = new TdApi.Ok();
        }
        if (resultHandler != null) resultHandler.onResult(answer);
    }
}
