/*
 * Lists a contact's phone entries in a RecyclerView and reacts to taps on them. The
 * ContactWidgetClickHandler view model and the PhonesBinding are both created lazily on their
 * first getValue. onCreate hands the view model to the binding and builds a PhonesAdapter whose
 * click handlers are PhonesActivityHandler instances bound to this activity. It then observes the
 * contact list and the completed clicks before calling loadPhones. requestContactPermissions picks
 * permissions by the view model's contact type, and openIntentOrToast either launches a resolvable
 * intent and closes the screen or shows a toast.
 */
package com.ua.selvirex.contacthdwidgets.screens.phones;

import android.content.Intent;
import android.os.Bundle;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.Arrays;

import com.ua.selvirex.contacthdwidgets.ContactWidgetClickHandler;
import com.ua.selvirex.contacthdwidgets.PhonesActivityHandler;
import com.ua.selvirex.contacthdwidgets.PhonesAdapter;
import unnamed.CommonUtils;

import kotlin.jvm.functions.Function0;

import unnamed.BaseActivity;
import unnamed.LayoutResolver;
import unnamed.LazyProvider;
import unnamed.PermissionHelper;
import unnamed.PhonesBinding;
import unnamed.PhonesFactory;
import unnamed.ReflectionSupport;
import unnamed.ToastUtils;
import unnamed.ViewModelLazy;
import unnamed.ViewModelLazyLambda;

public final class PhonesActivity extends BaseActivity {

	public static final int ZERO = 0;

	public final ViewModelLazy viewModel;
	public PhonesAdapter adapter;
	public final LazyProvider binding;

	public PhonesActivity() {
		ViewModelLazyLambda factoryProducer = new ViewModelLazyLambda(this, (byte) 0);
		viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(ContactWidgetClickHandler.class), new ViewModelLazyLambda(this, (byte) 1), factoryProducer, new ViewModelLazyLambda(this, (byte) 2));
		PhonesFactory bindingInitializer = new PhonesFactory(this, (byte) 0);
		binding = new LazyProvider(bindingInitializer);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hand the view model to the binding and schedule a rebind
		final PhonesBinding phonesBinding = (PhonesBinding) binding.getValue();
		phonesBinding.viewModel = getViewModel();
		synchronized (phonesBinding) {
			phonesBinding.dirtyFlags |= 1L;
		}
		phonesBinding.notifyPropertyChanged(26);
		phonesBinding.requestRebind();
		CommonUtils.setContentWidth(this, 380);

		// The adapter takes the view model's contact type plus seven handlers, told apart by the
		// ids 4 through 10 given to PhonesActivityHandler.
		adapter = new PhonesAdapter(getViewModel().contactType, new PhonesActivityHandler(this, 4), new PhonesActivityHandler(this, 5), new PhonesActivityHandler(this, 6),
				new PhonesActivityHandler(this, 7), new PhonesActivityHandler(this, 8), new PhonesActivityHandler(this, 9), new PhonesActivityHandler(this, 10));
		((PhonesBinding) binding.getValue()).recyclerView.setHasFixedSize(true);
		((PhonesBinding) binding.getValue()).recyclerView.setAdapter(adapter);

		// Both observers use this activity as lifecycle owner and are attached before loadPhones
		// runs.
		getViewModel().contactListSubject.observe(this, new PhonesActivityHandler(this, 0));
		getViewModel().completedClicks.observe(this, new PhonesActivityHandler(this, 1));
		getViewModel().loadPhones();
	}

	public final void requestContactPermissions(final Function0 nameProvider) {
		final PhonesFactory permissionCallback = new PhonesFactory(this, (byte) 2);

		final ContactType contactType = getViewModel().contactType;
		// Six call and messenger types share the call permission set, SMS uses its own set, and
		// any other type ends with an empty array; for example, WHATSAPP resolves to
		// PermissionHelper.callPermissions.
		final String[] contactPermissions = switch (contactType) {
			case CALL, CALL_SMS_LIST, WHATSAPP, WHATSAPP_BUSINESS, SIGNAL, GOOGLE_MEET -> PermissionHelper.callPermissions;
			case SMS -> LayoutResolver.SMS_PERMISSIONS;
			default -> new String[0];
		};

		// The copy means the callee gets its own array, not the shared constants.
		PermissionHelper.requestPermissions(this, nameProvider, permissionCallback, Arrays.copyOf(contactPermissions, contactPermissions.length));
	}

	public final ContactWidgetClickHandler getViewModel() {
		return (ContactWidgetClickHandler) viewModel.getValue();
	}

	public final void openIntentOrToast(final Intent intent) {
		// A null intent, or one that no installed app can handle, leads to the not-found toast;
		// the screen is finished only after startActivity has been called.
		if (intent != null && ToastUtils.canHandleIntent(this, intent)) {
			startActivity(intent);
			finish();
		} else {
			ToastUtils.showToast(this, R.string.toast_application_not_found);
		}
	}
}
