package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;

import kotlin.jvm.functions.Function0;

/**
 * The WhatsApp screen's lambdas, by kind: 0 closes the screen with RESULT_OK once the contact is
 * saved; 1 sets the screen's layout and gives its binding.
 */
public final class WhatsAppActivityAction implements Function0 {
    public final EditWhatsAppActivity activity;
    public final byte kind;

    public WhatsAppActivityAction(EditWhatsAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            this.activity.finishWithResult();
            return kotlin.Unit.INSTANCE;
        }
        return ActivityBinder.setContentView(this.activity, com.zalranix.contactswidget.R.layout.activity_edit_whatsapp);
    }
}
