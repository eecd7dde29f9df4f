package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalranix.contactswidget.R;

/**
 * Binds the phone, code and password steps of sign-in to the view model's state and error fields.
 * A step's field is shown while waiting for it or sending it, and is editable only while waiting.
 */
public final class PhoneAuthStepBinding extends ViewBindingBase implements BindingClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first pass. The
     * constructor then narrows it to 8.
     */
    public long dirtyFlags = -1L;
    public final TextInputLayout phoneNumberLayout;
    public final TextInputLayout codeLayout;
    public final TextInputLayout passwordLayout;
    public final TextView errorTextView;
    public final Button actionButton;
    public final ClickListener3 clickListener;

    static {
        // mapBindings fills slots 7 to 9 from these view ids. The other slots come from the layout
        // itself.
        sViewsWithIds.put(R.id.phoneNumberEditText, 7);
        sViewsWithIds.put(R.id.codeEditText, 8);
        sViewsWithIds.put(R.id.passwordEditText, 9);
    }

    public PhoneAuthStepBinding(View view) {
        // Ten slots, indexes 0 to 9, which match the casts in the constructor below.
        this(view, mapBindings(view, 10, null, sViewsWithIds));
    }

    private PhoneAuthStepBinding(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[8], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7],
                (ProgressBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        phoneNumberLayout = (TextInputLayout) bindings[2];
        phoneNumberLayout.setTag(null);
        codeLayout = (TextInputLayout) bindings[3];
        codeLayout.setTag(null);
        passwordLayout = (TextInputLayout) bindings[4];
        passwordLayout.setTag(null);
        errorTextView = (TextView) bindings[5];
        errorTextView.setTag(null);
        actionButton = (Button) bindings[6];
        actionButton.setTag(null);
        progressBar.setTag(null);
        setRootTag(view);
        // The listener is only attached in a full rebind (bit 8), not on every state change.
        clickListener = new ClickListener3(1, 1, this);
        invalidateAll();
    }

    /* Submits the input of the step the view model is waiting for. */
    @Override
    public final void onClick(View view, int i) {
        AuthViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Context context = viewModel.context;
            StringObservableField errorMessage = viewModel.errorMessage;
            ViewBindingBase binding = viewModel.binding;
            StringObservableField stateField = viewModel.state;
            AuthState state = (AuthState) stateField.value;
            // In INIT and in any SENDING state a tap does nothing. The binding also keeps the
            // button disabled in those states.
            if (state != AuthState.WAITING_PHONE) {
                if (state == AuthState.WAITING_CODE) {
                    CompatEditText codeInput;
                    Editable text;
                    if (binding != null && (codeInput = binding.codeEditText) != null) {
                        text = codeInput.getText();
                    } else {
                        text = null;
                    }
                    String code = String.valueOf(text);
                    if (!TextUtils.isEmpty(code)) {
                        // The state moves to SENDING before the callback runs. A repeated tap then
                        // falls through without resending, and the binding locks the field.
                        stateField.set(AuthState.SENDING_CODE);
                        errorMessage.set(null);
                        viewModel.sendCode.invoke(code);
                        return;
                    }
                    // An empty field keeps the current state and only shows the error.
                    String string = context.getString(R.string.field_can_not_be_empty);
                    viewModel.showError(string);
                    return;
                }
                if (state == AuthState.WAITING_PASSWORD) {
                    CompatEditText passwordInput;
                    Editable text;
                    if (binding != null && (passwordInput = binding.passwordEditText) != null) {
                        text = passwordInput.getText();
                    } else {
                        text = null;
                    }
                    String password = String.valueOf(text);
                    if (!TextUtils.isEmpty(password)) {
                        stateField.set(AuthState.SENDING_PASSWORD);
                        errorMessage.set(null);
                        viewModel.sendPassword.invoke(password);
                        return;
                    }
                    String string = context.getString(R.string.field_can_not_be_empty);
                    viewModel.showError(string);
                    return;
                }
            } else {
                CompatEditText phoneInput;
                Editable text;
                if (binding != null && (phoneInput = binding.phoneNumberEditText) != null) {
                    text = phoneInput.getText();
                } else {
                    text = null;
                }
                String phone = String.valueOf(text);
                if (!TextUtils.isEmpty(phone)) {
                    stateField.set(AuthState.SENDING_PHONE);
                    errorMessage.set(null);
                    viewModel.sendPhone.invoke(phone);
                    return;
                }
                String string = context.getString(R.string.field_can_not_be_empty);
                viewModel.showError(string);
            }
        }
    }

    /* Dirty bits: 1 = error message changed, 2 = state changed, 8 = full rebind. */
    @Override
    public final void executePendingBindings() {
        long dirty;
        // Flags are read and cleared under the lock. A change arriving during this pass sets bits
        // for the next pass and is not lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AuthViewModel viewModel = this.viewModel;
        AuthState state = null;
        String errorText;
        boolean waitingCode;
        int init;
        boolean notInit;
        boolean waitingPassword;
        boolean waitingPhone;
        boolean errorVisible;
        if ((0xfL & dirty) != 0L) {
            // 0xd is bits 1, 4 and 8, and 0xe is bits 2, 4 and 8. A full rebind therefore
            // refreshes both the error view and the step views.
            if ((dirty & 0xdL) != 0L) {
                StringObservableField errorField;
                if (viewModel != null) {
                    errorField = viewModel.errorMessage;
                } else {
                    errorField = null;
                }
                // Registration slot 0 must match local field id 0 in onFieldChange. Re-registering
                // follows a replaced field object.
                updateRegistration(0, errorField);
                if (errorField != null) {
                    errorText = (String) errorField.value;
                } else {
                    errorText = null;
                }
                // An empty message hides the error view.
                errorVisible = !(errorText != null ? errorText.isEmpty() : false);
            } else {
                errorVisible = false;
                errorText = null;
            }
            long stateDirty = dirty & 0xeL;
            if (stateDirty != 0L) {
                StringObservableField stateField;
                if (viewModel != null) {
                    stateField = viewModel.state;
                } else {
                    stateField = null;
                }
                updateRegistration(1, stateField);
                if (stateField != null) {
                    state = (AuthState) stateField.value;
                }
                if (state == AuthState.WAITING_CODE) {
                    waitingCode = true;
                } else {
                    waitingCode = false;
                }
                AuthState initState = AuthState.INIT;
                if (state == initState) {
                    init = 1;
                } else {
                    init = 0;
                }
                notInit = state != initState;
                if (state == AuthState.WAITING_PASSWORD) {
                    waitingPassword = true;
                } else {
                    waitingPassword = false;
                }
                if (state == AuthState.WAITING_PHONE) {
                    waitingPhone = true;
                } else {
                    waitingPhone = false;
                }
                // Bits above 8 exist only in this local copy and are never written back to
                // dirtyFlags. They record which branch of each derived condition has to be
                // evaluated.
                if (stateDirty != 0L) {
                    if (waitingCode) {
                        dirty |= 0x200000L;
                    } else {
                        dirty |= 0x100000L;
                    }
                }
                if ((dirty & 0xeL) != 0L) {
                    dirty |= init != 0 ? 8388608L : 4194304L;
                }
                if ((dirty & 0xeL) != 0L) {
                    if (waitingPassword) {
                        dirty |= 0x80L;
                    } else {
                        dirty |= 0x40L;
                    }
                }
                if ((dirty & 0xeL) != 0L) {
                    // 2560 is 0x800 | 0x200 and 1280 is 0x400 | 0x100. Bit 0x100 later allows
                    // SENDING_PHONE to be tested when the view is not waiting for the phone.
                    dirty |= waitingPhone ? 2560L : 1280L;
                }
            } else {
                waitingCode = false;
                notInit = false;
                waitingPassword = false;
                waitingPhone = false;
                init = 0;
            }
        } else {
            errorText = null;
            waitingCode = false;
            notInit = false;
            waitingPassword = false;
            waitingPhone = false;
            errorVisible = false;
            init = 0;
        }
        long stepDirty = dirty & 0xeL;
        boolean phoneOrCodeWaiting;
        if (stepDirty != 0L) {
            if (waitingPhone) {
                phoneOrCodeWaiting = true;
            } else {
                phoneOrCodeWaiting = waitingCode;
            }
            if (stepDirty != 0L) {
                dirty |= phoneOrCodeWaiting ? 32L : 16L;
            }
        } else {
            phoneOrCodeWaiting = false;
        }
        int sendingPhone;
        // 0x400100 covers "not INIT" (0x400000) and "not waiting for the phone" (0x100).
        if ((dirty & 0x400100L) != 0L && state == AuthState.SENDING_PHONE) {
            sendingPhone = 1;
        } else {
            sendingPhone = 0;
        }
        boolean sendingCode;
        if ((dirty & 0x100000L) != 0L && state == AuthState.SENDING_CODE) {
            sendingCode = true;
        } else {
            sendingCode = false;
        }
        boolean sendingPassword;
        if ((dirty & 0x40L) != 0L && state == AuthState.SENDING_PASSWORD) {
            sendingPassword = true;
        } else {
            sendingPassword = false;
        }
        long sendingDirty = dirty & 0xeL;
        int phoneStep;
        boolean codeStep;
        boolean passwordStep;
        if (sendingDirty != 0L) {
            passwordStep = waitingPassword ? true : sendingPassword;
            if (waitingPhone) {
                phoneStep = 1;
            } else {
                phoneStep = sendingPhone;
            }
            codeStep = waitingCode ? true : sendingCode;
            // In INIT, sendingPhone is reused as a progress flag so the progress bar shows.
            // phoneStep was taken before this overwrite.
            if (init != 0) {
                sendingPhone = 1;
            }
            if (sendingDirty != 0L) {
                dirty |= phoneStep != 0 ? 8192L : 4096L;
            }
            if ((dirty & 0xeL) != 0L) {
                if (sendingPhone != 0) {
                    dirty |= 0x80000L;
                } else {
                    dirty |= 0x40000L;
                }
            }
        } else {
            sendingPhone = 0;
            passwordStep = false;
            codeStep = false;
            phoneStep = 0;
        }
        long buttonDirty = dirty & 0xeL;
        boolean phoneOrCodeStep;
        boolean buttonEnabled;
        if (buttonDirty != 0L) {
            buttonEnabled = phoneOrCodeWaiting ? true : waitingPassword;
            if (phoneStep != 0) {
                phoneOrCodeStep = true;
            } else {
                phoneOrCodeStep = waitingCode;
            }
            if (buttonDirty != 0L) {
                if (phoneOrCodeStep) {
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }
            }
        } else {
            buttonEnabled = false;
            phoneOrCodeStep = false;
        }
        if ((dirty & 0x40000L) != 0L) {
            if (state == AuthState.SENDING_CODE) {
                sendingCode = true;
            } else {
                sendingCode = false;
            }
        }
        long progressDirty = dirty & 0xeL;
        boolean initOrSending;
        if (progressDirty != 0L) {
            if (sendingPhone != 0) {
                initOrSending = true;
            } else {
                initOrSending = sendingCode;
            }
            if (progressDirty != 0L) {
                if (initOrSending) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
        } else {
            initOrSending = false;
        }
        if ((dirty & 0x10000L) != 0L) {
            if (state == AuthState.SENDING_CODE) {
                sendingCode = true;
            } else {
                sendingCode = false;
            }
        }
        if ((dirty & 0x4000L) != 0L) {
            if (state == AuthState.SENDING_PASSWORD) {
                sendingPassword = true;
            } else {
                sendingPassword = false;
            }
        }
        // Worked states. INIT shows only the progress bar. WAITING_CODE shows the phone and code
        // layouts, enables only the code field and the button, and hides progress. SENDING_CODE
        // keeps both layouts, enables nothing and shows progress.
        long visibilityDirty = dirty & 0xeL;
        boolean phoneLayoutVisible;
        if (visibilityDirty != 0L) {
            if (initOrSending) {
                // From here on, sendingPassword means "progress bar visible": INIT, sending the
                // phone or code, or sending the password.
                sendingPassword = true;
            }
            phoneLayoutVisible = phoneOrCodeStep ? true : sendingCode;
        } else {
            phoneLayoutVisible = false;
            sendingPassword = false;
        }
        if (visibilityDirty != 0L) {
            MapUtils.setVisible(phoneNumberLayout, phoneLayoutVisible);
            phoneNumberLayout.setEnabled(waitingPhone);
            MapUtils.setVisible(codeLayout, codeStep);
            codeLayout.setEnabled(waitingCode);
            MapUtils.setVisible(passwordLayout, passwordStep);
            passwordLayout.setEnabled(waitingPassword);
            MapUtils.setVisible(actionButton, notInit);
            actionButton.setEnabled(buttonEnabled);
            MapUtils.setVisible(progressBar, sendingPassword);
        }
        if ((dirty & 0xdL) != 0L) {
            WidgetFlow.setText(errorTextView, errorText);
            MapUtils.setVisible(errorTextView, errorVisible);
        }
        if ((dirty & 8L) != 0L) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 8. Nothing is lost,
            // because both masks 0xd and 0xe include 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the error message and 1 is the state, matching the updateRegistration
        // slots. Only fieldId 0, meaning the whole value changed, marks the binding dirty.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                StringObservableField stateField = (StringObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            StringObservableField errorField = (StringObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
