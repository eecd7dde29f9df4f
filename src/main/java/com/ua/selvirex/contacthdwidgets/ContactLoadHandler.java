package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import java.util.List;

/**
 * Each kind fixes what obj must be: kinds 1, 3, 4, 6, 8, 9 and 11 take a Throwable, kind 2 a
 * Contact, and the rest a List.
 */
public final class ContactLoadHandler implements Callback {
    public final int kind;
    public final ContactViewModel viewModel;

    public ContactLoadHandler(ContactViewModel contactViewModel, int i) {
        this.kind = i;
        this.viewModel = contactViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List contactPhones = (List) obj;
                Intrinsics.checkNotNull(contactPhones);
                ContactViewModel contactViewModel0 = this.viewModel;
                // Stores a mutable copy for later changes and posts the list as received.
                contactViewModel0.simCardPhones = CollectionsKt.toMutableList(contactPhones);
                contactViewModel0.contactDataSubject.post(contactPhones);
                break;
            case 1:
                Throwable error = (Throwable) obj;
                Logger3.INSTANCE.logError(error, "Get emails error");
                String message = error.getMessage();
                // Every error path posts to simSubject, whichever load failed; a null message
                // falls back to the fixed text.
                this.viewModel.simSubject.post(new Event(new ErrorInfo(message != null ? message : "Get emails error")));
                break;
            case 2:
                Contact contactData = (Contact) obj;
                Intrinsics.checkNotNull(contactData);
                ContactViewModel contactViewModel = this.viewModel;
                // contact is assigned first; getDisplayName and the five loads run after it.
                contactViewModel.contact = contactData;
                contactViewModel.simNamesSubject.post(contactViewModel.getDisplayName());
                contactViewModel.simCardsLoaded = true;
                contactViewModel.contactSubject.post(contactData);
                contactViewModel.loadContactData();
                contactViewModel.loadSimCardPhones();
                contactViewModel.loadEmailContact();
                contactViewModel.loadWebSiteContact();
                contactViewModel.loadAddressContact();
                break;
            case 3:
                Throwable error7 = (Throwable) obj;
                // The throwable is not inspected; the category comes only from contactType, and
                // unlisted types stay GENERIC.
                ContactErrorKind contactErrorKindClassify = ContactErrorKind.GENERIC;
                ContactViewModel contactViewModel2 = this.viewModel;
                switch (contactViewModel2.contactType) {
                    case SKYPE:
                    case INSTAGRAM:
                    case FB:
                    case LINE:
                    case TWITTER:
                        contactErrorKindClassify = ContactErrorKind.USERNAME_BASED;
                        break;
                    case TELEGRAM:
                    case VK:
                    case ODKL:
                        contactErrorKindClassify = ContactErrorKind.ID_BASED;
                        break;
                    default:
                        break;
                }
                Event event7 = new Event(contactErrorKindClassify);
                contactViewModel2.simSubject.post(event7);
                break;
            case 4:
                Throwable error2 = (Throwable) obj;
                Logger3.INSTANCE.logError(error2, "Insert contact error");
                String message2 = error2.getMessage();
                this.viewModel.simSubject.post(new Event(new ErrorInfo(message2 != null ? message2 : "Insert contact error")));
                break;
            case 5:
                List it = (List) obj;
                this.viewModel.addressSubject.post(it);
                break;
            case 6:
                Throwable error3 = (Throwable) obj;
                Logger3.INSTANCE.logError(error3, "Get address error");
                String message3 = error3.getMessage();
                this.viewModel.simSubject.post(new Event(new ErrorInfo(message3 != null ? message3 : "Get address error")));
                break;
            case 7:
                List it2 = (List) obj;
                this.viewModel.phoneSubject.post(it2);
                break;
            case 8:
                Throwable error4 = (Throwable) obj;
                Logger3.INSTANCE.logError(error4, "Get phones error");
                String message4 = error4.getMessage();
                this.viewModel.simSubject.post(new Event(new ErrorInfo(message4 != null ? message4 : "Get phones error")));
                break;
            case 9:
                Throwable error5 = (Throwable) obj;
                Logger3.INSTANCE.logError(error5, "Get sim cards error");
                String message5 = error5.getMessage();
                this.viewModel.simSubject.post(new Event(new ErrorInfo(message5 != null ? message5 : "Get sim cards error")));
                break;
            case 10:
                List it3 = (List) obj;
                this.viewModel.webSiteSubject.post(it3);
                break;
            case 11:
                Throwable error6 = (Throwable) obj;
                Logger3.INSTANCE.logError(error6, "Get web sites error");
                String message6 = error6.getMessage();
                this.viewModel.simSubject.post(new Event(new ErrorInfo(message6 != null ? message6 : "Get web sites error")));
                break;
            default:
                // Every kind from 12 up delivers the email list.
                List it4 = (List) obj;
                this.viewModel.emailSubject.post(it4);
                break;
        }
        return Unit.INSTANCE;
    }
}
