package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The results of the contact view model's loads and saves, by kind. Kind 2 takes the stored
 * contact and starts the loads that depend on it; kinds 0, 5, 7, 10 and 12 (and above) publish a
 * list (SIM phones, addresses, phones, web sites, e-mails); kind 3 (no stored contact) asks the
 * screen to open its picker; the other kinds take an error and show its message.
 */
public final class ViewModelCallback implements Function1 {
    public final ContactWidgetViewModel viewModel;
    public final byte kind;

    public ViewModelCallback(ContactWidgetViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private void fail(Object error, String text) {
        Throwable t = (Throwable) error;
        Timber.e(t, text);
        String message = t.getMessage();
        viewModel.messengerSubject.setValue(new ErrorResult(new MessageOutcome(message != null ? message : text)));
    }

    @Override
    public Object invoke(Object result) {
        ContactWidgetViewModel vm = this.viewModel;
        switch (kind) {
            case 0:
                // The SIM choice of each number is kept for saving; the screen gets the list as read.
                vm.simCardPhones = new java.util.ArrayList((List) result);
                vm.secondOptionsData.setValue(result);
                break;
            case 1:
                fail(result, "Get emails error");
                break;
            case 2:
                vm.contact = (Contact) result;
                vm.displayName.setValue(vm.getDisplayName());
                vm.isSimReady = true;
                vm.contactData.setValue(result);
                vm.resolvePhoneLookup();
                vm.loadSimCardPhones();
                vm.resolveEmail();
                vm.resolveWebSite();
                vm.resolveAddress();
                break;
            case 3:
                // No stored contact: a new action, so the screen opens its picker.
                vm.messengerSubject.setValue(new ErrorResult(OutcomeConstants.SELECT));
                break;
            case 4:
                fail(result, "Insert contact error");
                break;
            case 5:
                vm.addressResults.setValue(result);
                break;
            case 6:
                fail(result, "Get address error");
                break;
            case 7:
                vm.optionsData.setValue(result);
                break;
            case 8:
                fail(result, "Get phones error");
                break;
            case 9:
                fail(result, "Get sim cards error");
                break;
            case 10:
                vm.websiteResults.setValue(result);
                break;
            case 11:
                fail(result, "Get web sites error");
                break;
            default:
                vm.emailResults.setValue(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
