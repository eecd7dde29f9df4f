package org.drinkless.tdlib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for TDLib's client. Like TDLib it answers on its own thread and sends no update before
 * its first request. A new client first asks for its parameters
 * (AuthorizationStateWaitTdlibParameters) and, like TDLib, refuses them when they give no API hash
 * (any given id and hash are taken: the stand-in knows no registered apps); then, unless a session
 * was signed in before in this process, for a phone number, then for the code sent to it (any code
 * is taken), then it is ready.
 * GetContacts and GetUser answer with StandIn.contacts, anything else with Ok.
 */
public final class Client {
    public interface ResultHandler {
        void onResult(TdApi.Object object);
    }

    public interface ExceptionHandler {
        void onException(Throwable e);
    }

    /** The stand-in account: its contacts, and whether a session is signed in. */
    public static final class StandIn {
        public static final List<TdApi.User> contacts = new ArrayList<>();
        public static volatile boolean signedIn;

        private StandIn() {
        }
    }

    private final ResultHandler updatesHandler;
    private final ExceptionHandler exceptionHandler;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private boolean started;

    private Client(ResultHandler updatesHandler, ExceptionHandler exceptionHandler) {
        this.updatesHandler = updatesHandler;
        this.exceptionHandler = exceptionHandler;
    }

    public static Client create(ResultHandler updatesHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
        return new Client(updatesHandler, defaultExceptionHandler);
    }

    private void update(TdApi.AuthorizationState state) {
        deliver(updatesHandler, new TdApi.UpdateAuthorizationState(state));
    }

    private void deliver(ResultHandler handler, TdApi.Object object) {
        if (handler == null) return;
        thread.execute(() -> {
            try {
                handler.onResult(object);
            } catch (RuntimeException e) {
                if (exceptionHandler == null) throw e;
                exceptionHandler.onException(e);
            }
        });
    }

    public synchronized void send(TdApi.Function query, ResultHandler resultHandler) {
        if (!started) {
            started = true;
            update(new TdApi.AuthorizationStateWaitTdlibParameters());
        }
        TdApi.Object answer = new TdApi.Ok();
        if (query instanceof TdApi.SetTdlibParameters) {
            String apiHash = ((TdApi.SetTdlibParameters) query).apiHash;
            if (apiHash == null || apiHash.isEmpty()) {
                deliver(resultHandler, new TdApi.Error(400, "Valid api_hash must be provided"));
                return;
            }
            update(StandIn.signedIn ? new TdApi.AuthorizationStateReady() : new TdApi.AuthorizationStateWaitPhoneNumber());
        } else if (query instanceof TdApi.SetAuthenticationPhoneNumber) {
            update(new TdApi.AuthorizationStateWaitCode(new TdApi.AuthenticationCodeInfo(((TdApi.SetAuthenticationPhoneNumber) query).phoneNumber)));
        } else if (query instanceof TdApi.CheckAuthenticationCode || query instanceof TdApi.CheckAuthenticationPassword) {
            StandIn.signedIn = true;
            update(new TdApi.AuthorizationStateReady());
        } else if (query instanceof TdApi.GetAuthorizationState) {
            answer = StandIn.signedIn ? new TdApi.AuthorizationStateReady() : new TdApi.AuthorizationStateWaitPhoneNumber();
        } else if (query instanceof TdApi.GetContacts) {
            if (!StandIn.signedIn) {
                answer = new TdApi.Error(401, "Unauthorized");
            } else {
                long[] ids = new long[StandIn.contacts.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = StandIn.contacts.get(i).id;
                }
                answer = new TdApi.Users(ids.length, ids);
            }
        } else if (query instanceof TdApi.GetUser) {
            answer = new TdApi.Error(404, "User not found");
            for (TdApi.User user : StandIn.contacts) {
                if (user.id == ((TdApi.GetUser) query).userId) answer = user;
            }
        }
        deliver(resultHandler, answer);
    }
}
