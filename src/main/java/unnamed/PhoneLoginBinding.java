/*
 * Binds a three-step phone login screen to a LoginViewModel. The error and state holders mark bits
 * in mDirtyFlags through onFieldChange, and invalidateAll marks every bit. executeBindings takes
 * and clears those bits under the lock, works out the current LoginState, and then shows, hides
 * and enables the phone, code and password inputs, the send button, the progress bar and the error
 * text. Send-button clicks land in onClick, which reads the field for the waiting step and passes
 * its text to the matching sender.
 */
package unnamed;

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

public final class PhoneLoginBinding extends DataBindingBase implements ClickListenerHolder {
   /**
    * Bit 1 means the error holder changed, bit 2 the state holder, and bit 8 a full rebind. The
    * masks 13 and 14 below also include bit 4, which no code here sets. The bits are read and
    * cleared under this object's lock.
    */
   public long mDirtyFlags;
   public final TextInputEditText codeEditText;
   public final TextInputLayout codeInputLayout;
   public final TextView errorText;
   public final TextInputLayout passwordInputLayout;
   public final TextInputEditText passwordEditText;
   public final TextInputEditText phoneNumberEditText;
   public final TextInputLayout phoneInputLayout;
   public final ProgressBar progressBar;
   public final Button sendButton;
   public final SendClickListener sendClickListener;
   public LoginViewModel viewModel;
   /**
    * Maps the three edit-text view ids to slots 7, 8 and 9 of the array that mapBindings fills;
    * slots 0 to 6 are read without an entry here.
    */
   public static final SparseIntArray viewIdIndex;

   static {
      viewIdIndex = new SparseIntArray();
      viewIdIndex.put(com.zalranix.contactswidget.R.id.phoneNumberEditText, 7);
      viewIdIndex.put(com.zalranix.contactswidget.R.id.codeEditText, 8);
      viewIdIndex.put(com.zalranix.contactswidget.R.id.passwordEditText, 9);
   }

   public PhoneLoginBinding(View v) {
      super(2, v, null);
      Object[] bindings;
      // Resolves the layout into ten slots: 0 is the root LinearLayout, 1 the progress bar, 2 to 4
      // the phone, code and password input layouts, 5 the error text, 6 the button, and 7 to 9 the
      // edit texts.
      bindings = DataBindingBase.mapBindings(v, 10, null, PhoneLoginBinding.viewIdIndex);
      this.codeEditText = (TextInputEditText)bindings[8];
      this.passwordEditText = (TextInputEditText)bindings[9];
      this.phoneNumberEditText = (TextInputEditText)bindings[7];
      this.progressBar = (ProgressBar)bindings[1];
      this.mDirtyFlags = (-1L);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.phoneInputLayout = (TextInputLayout)bindings[2];
      this.phoneInputLayout.setTag((Object)null);
      this.codeInputLayout = (TextInputLayout)bindings[3];
      this.codeInputLayout.setTag((Object)null);
      this.passwordInputLayout = (TextInputLayout)bindings[4];
      this.passwordInputLayout.setTag((Object)null);
      this.errorText = (TextView)bindings[5];
      this.errorText.setTag((Object)null);
      this.sendButton = (Button)bindings[6];
      this.sendButton.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      // Stores this binding on the root view under the dataBinding id.
      v.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
      // executeBindings attaches this listener to the send button on every pass where bit 8 is
      // set.
      this.sendClickListener = new SendClickListener(this, 1);
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      // Requests the first pass, in which bit 8 makes every mask match, so all views are set and
      // the listener is attached.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because bit 8 alone already satisfies masks 8, 13, 14 and 15
         // in executeBindings.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int rotation) {
      LoginViewModel viewModel = this.viewModel;
      // Does nothing when no view model is attached or its state is null, and any state other than
      // the three WAITING ones falls to default, so clicks made while sending have no effect.
      if(viewModel != null) {
         Context context = viewModel.context;
         StateHolder errorField = viewModel.errorField;
         PhoneLoginBinding binding = viewModel.binding;
         StateHolder state = viewModel.state;
         LoginState loginState = (LoginState)state.value;
         if(loginState != null) {
            TextInputEditText editText;
            Editable editable;
            String text;
            switch(loginState) {
            case WAITING_PHONE:
               if(binding != null && (editText = binding.phoneNumberEditText) != null) {
                  editable = editText.getText();
               } else {
                  editable = null;
               }

               text = String.valueOf(editable);
               // Non-empty input moves the state to SENDING_PHONE and clears the error before
               // sending, so the next pass disables the phone field, disables the button and shows
               // the progress bar. Empty input leaves the state unchanged and shows the
               // empty-field message.
               if(!TextUtils.isEmpty(text)) {
                  state.binding_set(LoginState.SENDING_PHONE);
                  errorField.binding_set((Object)null);
                  viewModel.phoneSender.send(text);
               } else {
                  String errorMessage = context.getString(com.zalranix.contactswidget.R.string.field_can_not_be_empty);
                  // getClass throws NullPointerException if getString returned null, before
                  // showError is reached.
                  errorMessage.getClass();
                  viewModel.showError(errorMessage);
               }
               break;
            case WAITING_CODE:
               if(binding != null && (editText = binding.codeEditText) != null) {
                  editable = editText.getText();
               } else {
                  editable = null;
               }

               text = String.valueOf(editable);
               // Same steps as the phone case with SENDING_CODE and the code sender; during
               // sending both the phone and code fields stay visible but disabled.
               if(!TextUtils.isEmpty(text)) {
                  state.binding_set(LoginState.SENDING_CODE);
                  errorField.binding_set((Object)null);
                  viewModel.codeSender.send(text);
               } else {
                  String errorMessage = context.getString(com.zalranix.contactswidget.R.string.field_can_not_be_empty);
                  errorMessage.getClass();
                  viewModel.showError(errorMessage);
               }
               break;
            case WAITING_PASSWORD:
               if(binding != null && (editText = binding.passwordEditText) != null) {
                  editable = editText.getText();
               } else {
                  editable = null;
               }

               text = String.valueOf(editable);
               // Same steps for the password, ending in SENDING_PASSWORD and the password sender.
               if(!TextUtils.isEmpty(text)) {
                  state.binding_set(LoginState.SENDING_PASSWORD);
                  errorField.binding_set((Object)null);
                  viewModel.passwordSender.send(text);
               } else {
                  String errorMessage = context.getString(com.zalranix.contactswidget.R.string.field_can_not_be_empty);
                  errorMessage.getClass();
                  viewModel.showError(errorMessage);
               }
               break;
            default:
               break;
            }
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Taking and clearing the bits in one locked step means a change that arrives during this
         // pass sets fresh bits for a later pass instead of being lost.
         flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoginViewModel viewModel = this.viewModel;
      LoginState loginState = null;
      String errorMessage;
      boolean waitingCode;
      boolean notInit;
      boolean waitingPassword;
      boolean waitingPhone;
      boolean errorVisible;
      boolean init;
      // Mask 15 is any change. Mask 13 covers bits 1, 4 and 8 (the error inputs) and mask 14
      // covers bits 2, 4 and 8 (the state inputs).
      if((15L & flags) != 0L) {
         if((13L & flags) != 0L) {
            StateHolder errorField;
            if(viewModel != null) {
               errorField = viewModel.errorField;
            } else {
               errorField = null;
            }

            // Registers the error holder as local field 0, which onFieldChange maps to bit 1.
            this.updateRegistration(0, errorField);
            if(errorField != null) {
               errorMessage = (String)errorField.value;
            } else {
               errorMessage = null;
            }

            // The error is visible only for a non-null, non-empty message.
            errorVisible = !(errorMessage != null ? errorMessage.isEmpty() : true);
         } else {
            errorVisible = false;
            errorMessage = null;
         }

         long stateDirty = flags & 14L;
         if(stateDirty != 0L) {
            StateHolder state;
            if(viewModel != null) {
               state = viewModel.state;
            } else {
               state = null;
            }

            // Registers the state holder as local field 1, which onFieldChange maps to bit 2.
            this.updateRegistration(1, state);
            if(state != null) {
               loginState = (LoginState)state.value;
            }

            if(loginState == LoginState.WAITING_CODE) {
               waitingCode = true;
            } else {
               waitingCode = false;
            }

            if(loginState == LoginState.INIT) {
               notInit = false;
               init = true;
            } else {
               init = false;
               notInit = true;
            }

            if(loginState == LoginState.WAITING_PASSWORD) {
               waitingPassword = true;
            } else {
               waitingPassword = false;
            }

            if(loginState == LoginState.WAITING_PHONE) {
               waitingPhone = true;
            } else {
               waitingPhone = false;
            }

            // Bits of 64 and above live only in this local copy for this pass. Each records which
            // way a condition went, and later steps test them before checking a SENDING state; for
            // example, outside WAITING_CODE bit 1048576 is set, which enables the SENDING_CODE
            // check below.
            if(stateDirty != 0L) {
               if(waitingCode) {
                  flags |= 2097152L;
               } else {
                  flags |= 1048576L;
               }
            }

            if((14L & flags) != 0L) {
               flags |= init ? 8388608L : 4194304L;
            }

            if((14L & flags) != 0L) {
               if(waitingPassword) {
                  flags |= 128L;
               } else {
                  flags |= 64L;
               }
            }

            if((14L & flags) != 0L) {
               // 2560 and 1280 each set a group of bits; bit 256, part of 1280, marks "not waiting
               // for the phone" and feeds mask 4194560 below.
               flags |= waitingPhone ? 2560L : 1280L;
            }
         } else {
            waitingCode = false;
            notInit = false;
            waitingPassword = false;
            waitingPhone = false;
            init = false;
         }
      } else {
         errorMessage = null;
         waitingCode = false;
         notInit = false;
         waitingPassword = false;
         waitingPhone = false;
         errorVisible = false;
         init = false;
      }

      long phoneOrCodeDirty = flags & 14L;
      boolean phoneOrCode;
      if(phoneOrCodeDirty != 0L) {
         if(waitingPhone) {
            phoneOrCode = true;
         } else {
            phoneOrCode = waitingCode;
         }

         if(phoneOrCodeDirty != 0L) {
            flags |= phoneOrCode ? 32L : 16L;
         }
      } else {
         phoneOrCode = false;
      }

      boolean sendingPhone;
      // 4194560 combines bit 4194304 (not INIT) with bit 256 (not WAITING_PHONE); SENDING_PHONE is
      // neither, so the check always runs in that state.
      if((flags & 4194560L) != 0L && loginState == LoginState.SENDING_PHONE) {
         sendingPhone = true;
      } else {
         sendingPhone = false;
      }

      boolean sendingCode;
      if((flags & 1048576L) != 0L && loginState == LoginState.SENDING_CODE) {
         sendingCode = true;
      } else {
         sendingCode = false;
      }

      boolean sendingPassword;
      if((flags & 64L) != 0L && loginState == LoginState.SENDING_PASSWORD) {
         sendingPassword = true;
      } else {
         sendingPassword = false;
      }

      long stageDirty = flags & 14L;
      boolean passwordVisible;
      boolean codeVisible;
      boolean phoneStage;
      if(stageDirty != 0L) {
         // passwordVisible holds in WAITING_PASSWORD and SENDING_PASSWORD, phoneStage in
         // WAITING_PHONE and SENDING_PHONE, and codeVisible in WAITING_CODE and SENDING_CODE.
         passwordVisible = waitingPassword ? true : sendingPassword;
         if(waitingPhone) {
            phoneStage = true;
         } else {
            phoneStage = sendingPhone;
         }

         codeVisible = waitingCode ? true : sendingCode;
         // from here on this also covers the initial state
         if(init) {
            sendingPhone = true;
         }

         if(stageDirty != 0L) {
            flags |= phoneStage ? 8192L : 4096L;
         }

         if((14L & flags) != 0L) {
            // Bit 262144 is set when the state is neither INIT nor SENDING_PHONE, and it enables
            // the SENDING_CODE check that follows.
            if(sendingPhone) {
               flags |= 524288L;
            } else {
               flags |= 262144L;
            }
         }
      } else {
         sendingPhone = false;
         passwordVisible = false;
         codeVisible = false;
         phoneStage = false;
      }

      long sendEnabledDirty = flags & 14L;
      boolean sendEnabled;
      boolean phoneStageOrWaitingCode;
      if(sendEnabledDirty != 0L) {
         // The send button is enabled only in the three WAITING states.
         sendEnabled = phoneOrCode ? true : waitingPassword;
         if(phoneStage) {
            phoneStageOrWaitingCode = true;
         } else {
            phoneStageOrWaitingCode = waitingCode;
         }

         if(sendEnabledDirty != 0L) {
            if(phoneStageOrWaitingCode) {
               flags |= 131072L;
            } else {
               flags |= 65536L;
            }
         }
      } else {
         sendEnabled = false;
         phoneStageOrWaitingCode = false;
      }

      if((flags & 262144L) != 0L) {
         if(loginState == LoginState.SENDING_CODE) {
            sendingCode = true;
         } else {
            sendingCode = false;
         }
      }

      long progressDirty = flags & 14L;
      boolean sendingPhoneOrCode;
      if(progressDirty != 0L) {
         // sendingPhoneOrCode is true in INIT, SENDING_PHONE and SENDING_CODE; its false branch
         // sets bit 16384, so SENDING_PASSWORD is checked next.
         if(sendingPhone) {
            sendingPhoneOrCode = true;
         } else {
            sendingPhoneOrCode = sendingCode;
         }

         if(progressDirty != 0L) {
            if(sendingPhoneOrCode) {
               flags |= 32768L;
            } else {
               flags |= 16384L;
            }
         }
      } else {
         sendingPhoneOrCode = false;
      }

      // Bit 65536 marks a state outside WAITING_PHONE, SENDING_PHONE and WAITING_CODE, where only
      // SENDING_CODE can still keep the phone field shown.
      if((flags & 65536L) != 0L) {
         if(loginState == LoginState.SENDING_CODE) {
            sendingCode = true;
         } else {
            sendingCode = false;
         }
      }

      if((flags & 16384L) != 0L) {
         if(loginState == LoginState.SENDING_PASSWORD) {
            sendingPassword = true;
         } else {
            sendingPassword = false;
         }
      }

      long layoutDirty = flags & 14L;
      boolean phoneVisible;
      if(layoutDirty != 0L) {
         // the progress bar shows while anything is being sent
         if(sendingPhoneOrCode) {
            sendingPassword = true;
         }

         // The phone field stays visible from WAITING_PHONE through SENDING_CODE. For example, in
         // WAITING_CODE phoneStageOrWaitingCode is true, while in WAITING_PASSWORD both terms are
         // false and the field hides.
         phoneVisible = phoneStageOrWaitingCode ? true : sendingCode;
      } else {
         phoneVisible = false;
         sendingPassword = false;
      }

      if(layoutDirty != 0L) {
         // Each input shows through its own stage but accepts typing only in its WAITING state.
         // The button is hidden only in INIT, and the progress bar shows in INIT and in every
         // SENDING state.
         ViewUtils.setVisible(this.phoneInputLayout, phoneVisible);
         this.phoneInputLayout.setEnabled(waitingPhone);
         ViewUtils.setVisible(this.codeInputLayout, codeVisible);
         this.codeInputLayout.setEnabled(waitingCode);
         ViewUtils.setVisible(this.passwordInputLayout, passwordVisible);
         this.passwordInputLayout.setEnabled(waitingPassword);
         ViewUtils.setVisible(this.sendButton, notInit);
         this.sendButton.setEnabled(sendEnabled);
         ViewUtils.setVisible(this.progressBar, sendingPassword);
      }

      if((13L & flags) != 0L) {
         // Reached through bits 1, 4 or 8, so a state-only change leaves the error text untouched.
         BindingUtils.setText(this.errorText, errorMessage);
         ViewUtils.setVisible(this.errorText, errorVisible);
      }

      if((8L & flags) != 0L) {
         // Attached only on full rebinds, since the listener field is final and never changes.
         this.sendButton.setOnClickListener(this.sendClickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any dirty bit counts as pending, including bit 8 left by invalidateAll before its pass
         // runs.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int state, BindingObservable observable) {
      // Maps local field 0 (the error holder) to bit 1 and field 1 (the state holder) to bit 2,
      // returning true only when a bit was set; other field ids, or a state other than 0, are
      // ignored.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         }

         observable = (StateHolder)observable;
         if(state != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
      } else {
         observable = (StateHolder)observable;
         if(state != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      }

      return true;
   }
}
