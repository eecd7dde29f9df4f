/*
 * A task that adds or removes a listener registration in a ClientContext and reports the outcome
 * to a TaskCompletionHandler. The two public constructors fix kind and key: kind 0 holds a
 * RegistrationHolder to add, and kind 1 holds a RegistrationKey to remove. isEnabled,
 * getRequiredPermissions, onComplete and updateRegistration all branch on that pair. run calls
 * updateRegistration and turns any failure into a call to the handler's fail.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackTask extends StatusCallbackBase {
    public final TaskCompletionHandler callback;
    /**
     * Kind 0 means key is a RegistrationHolder; any other kind means key is a RegistrationKey
     * looked up in the client's registrations.
     */
    public byte kind;
    public Object key;

    /**
     * The int goes only to the base class; the two constructors below pass 3 and 4 and then set
     * kind and key.
     */
    public StatusCallbackTask(int kind, TaskCompletionHandler callback) {
        super(kind);
        this.callback = callback;
    }

    public StatusCallbackTask(RegistrationHolder registrationHolder, TaskCompletionHandler callback) {
        this(3, callback);
        this.kind = 0;
        this.key = registrationHolder;
    }

    public StatusCallbackTask(RegistrationKey registrationKey, TaskCompletionHandler callback) {
        this(4, callback);
        this.kind = 1;
        this.key = registrationKey;
    }

    @Override
    public final void failWithStatus(Status status) {
        // A Status is wrapped in a ResultError before it reaches the handler.
        ResultError callback = new ResultError(status);
        this.callback.fail(callback);
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        this.callback.fail(exception);
    }

    /**
     * DeadObjectException is a subclass of RemoteException, so its catch must come first. It fails
     * the handler with the converted status and is then rethrown to the caller. Other
     * RemoteExceptions only fail the handler, and RuntimeExceptions reach it unchanged.
     */
    @Override
    public final void run(ClientContext client) throws DeadObjectException {
        try {
            if (false) {
                // lets the remote exception handlers below compile
                throw (DeadObjectException) null;
            }
            this.updateRegistration(client);
        } catch (DeadObjectException deadObjectException) {
            this.failWithStatus(StatusConverter.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            this.failWithStatus(StatusConverter.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            this.callback.fail(runtimeException);
        }
    }

    @Override
    public final void onComplete(ResultStatus result, boolean value) {
        switch (this.kind) {
            case 0:
                this.reportError(result, value);
                break;
            default:
                this.reportResult(result, value);
                break;
        }
    }

    private void reportResult(ResultStatus result, boolean something) {
    }

    private void reportError(ResultStatus result, boolean something) { }


    /**
     * Kind 0 reads the flag from its own holder. Kind 1 looks the key up in the client's
     * registrations and gives false when nothing is registered under it.
     */
    @Override
    public final boolean isEnabled(ClientContext client) {
        switch (this.kind) {
            case 0:
                return ((RegistrationHolder) this.key).exchange.enabled;
            default:
                RegistrationHolder ref = (RegistrationHolder) client.registrations.get((RegistrationKey) this.key);
                return ref != null && ref.exchange.enabled;
        }
    }

    /**
     * Same lookup as isEnabled; an unknown key gives null.
     */
    @Override
    public final PermissionArray[] getRequiredPermissions(ClientContext client) {
        switch (this.kind) {
            case 0:
                return (PermissionArray[]) ((RegistrationHolder) this.key).exchange.permissions;
            default:
                RegistrationHolder registrationHolder = (RegistrationHolder) client.registrations.get((RegistrationKey) this.key);
                return registrationHolder == null ? null : (PermissionArray[]) registrationHolder.exchange.permissions;
        }
    }

    public final void updateRegistration(ClientContext context) {
        switch (this.kind) {
            // Kind 0 first passes the client settings and the handler to the holder's task action.
            // It then records the holder under its listener key, skipping the map when that key is
            // null.
            case 0: {
                ((ClientAction) ((ChainedTask) ((RegistrationHolder) this.key).exchange.task).action).accept(context.settings, this.callback);
                RegistrationKey registrationKey = (RegistrationKey) ((EmojiProcessor) ((RegistrationHolder) this.key).exchange.listenerHolder).listenerKey;
                if (registrationKey != null) {
                    context.registrations.put(registrationKey, (RegistrationHolder) this.key);
                }
                break;
            }
            // Kind 1 removes the key from the map. If a holder was there, its listener runs with
            // the settings and handler, and the holder's listener and key are cleared.
            default: {
                RegistrationHolder holder = (RegistrationHolder) context.registrations.remove((RegistrationKey) this.key);
                if (holder != null) {
                    Listener unregisterListener = (Listener) ((ChainedTask) holder.callback.task).listener;
                    unregisterListener.accept(context.settings, this.callback);
                    Settings2 listener = (Settings2) context.settings;
                    int code = SettingsBase.code;
                    EmojiProcessor emojiProcessor = (EmojiProcessor) holder.exchange.listenerHolder;
                    emojiProcessor.listener = null;
                    emojiProcessor.listenerKey = null;
                    break;
                }
                // Reached only when no holder was registered under the key; the handler's result
                // is then set to false.
                this.callback.setResult(false);
            }
        }
    }
}
