package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda class: kind picks what accept() does with its value. Kind 4 hands the value to a
 * Kotlin function (a Kotlin lambda passed where RxJava wants a Consumer). Kind 6 is the
 * contact-action screens' menu: "add new contact" opens the picker again.
 */
public final class ErrorConsumer implements Consumer, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public ErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                ((Function1) target).invoke(value);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 6 && item.getItemId() == com.zalranix.contactswidget.R.id.add_new_contact) {
            ((SelectContactActivity) target).launchSelector();
            return true;
        }
        return false;
    }
}
