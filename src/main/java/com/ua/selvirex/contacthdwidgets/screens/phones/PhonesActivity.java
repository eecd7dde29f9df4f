package com.ua.selvirex.contacthdwidgets.screens.phones;

import android.content.Intent;
import android.os.Bundle;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.Arrays;

import unnamed.ActivityViewModelLazy;
import unnamed.AddressIntents;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ContactPermissionCallback;
import unnamed.LazyProvider;
import unnamed.NameProvider;
import unnamed.ObserverAdapter;
import unnamed.PhonesBinding;
import unnamed.PhonesCallback;
import unnamed.PhonesFactory;
import unnamed.PhonesViewModel;
import unnamed.PhonesViewModelFactory;
import unnamed.ProfileListBinding;
import unnamed.ReflectionSupport;
import unnamed.ToastUtils;

public final class PhonesActivity extends BaseActivity {

	public static final int ZERO = 0;

	public final ActivityViewModelLazy viewModel;
	public ProfileListBinding adapter;
	public final LazyProvider binding;

	public PhonesActivity() {
		PhonesViewModelFactory factoryProducer = new PhonesViewModelFactory(this, (byte) 0);
		viewModel = new ActivityViewModelLazy(ReflectionSupport.kotlinClass(PhonesViewModel.class), new PhonesViewModelFactory(this, (byte) 1), factoryProducer, new PhonesViewModelFactory(this, (byte) 2));
		PhonesFactory bindingInitializer = new PhonesFactory(this, (byte) 0);
		binding = new LazyProvider(bindingInitializer);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hand the view model to the binding and schedule a rebind
		final PhonesBinding phonesBinding = (PhonesBinding) binding.getValue();
		// Set the view model before raising dirty bit 1 under the binding's lock, so the rebind
		// requested below reads it.
		phonesBinding.viewModel = getViewModel();
		synchronized (phonesBinding) {
			phonesBinding.dirtyFlags |= 1L;
		}
		phonesBinding.notifyPropertyChanged(26);
		phonesBinding.requestRebind();
		CommonUtils.setContentWidth(this, 380);

		// The contact type is read once here and handed to the adapter as a value.
		adapter = new ProfileListBinding(getViewModel().contactType, new PhonesCallback(this, (byte) 4), new PhonesCallback(this, (byte) 5), new PhonesCallback(this, (byte) 6),
				new PhonesCallback(this, (byte) 7), new PhonesCallback(this, (byte) 8), new PhonesCallback(this, (byte) 9), new PhonesCallback(this, (byte) 10));
		((PhonesBinding) binding.getValue()).recyclerView.setHasFixedSize(true);
		((PhonesBinding) binding.getValue()).recyclerView.setAdapter(adapter);

		AddressIntents.registerLaunchers(this, new PhonesFactory(this, (byte) 1), new PhonesFactory(this, (byte) 3));

		// Both observers are bound to this activity's lifecycle, so LiveData stops delivering to
		// them once it is destroyed.
		getViewModel().contactLiveData.observe(this, new ObserverAdapter(new PhonesCallback(this, (byte) 0), (byte) 18));
		getViewModel().errorLiveData.observe(this, new ObserverAdapter(new PhonesCallback(this, (byte) 1), (byte) 18));
	}

	public final void requestContactPermissions(final NameProvider nameProvider) {
		final ContactPermissionCallback contactPermissionCallback = new ContactPermissionCallback(nameProvider, (byte) 2);
		final PhonesFactory permissionCallback = new PhonesFactory(this, (byte) 2);

		final ContactType contactType = getViewModel().contactType;
		// Calling and messenger types need the call permissions, SMS needs the SMS permissions,
		// and any other type requests an empty array.
		final String[] contactPermissions = switch (contactType) {
			case CALL, CALL_SMS_LIST, WHATSAPP, WHATSAPP_BUSINESS, SIGNAL, GOOGLE_MEET -> AddressIntents.CALL_PERMISSIONS;
			case SMS -> AddressIntents.SMS_PERMISSIONS;
			default -> new String[0];
		};

		// The copy means the callee gets its own array, not the shared constants in
		// AddressIntents.
		AddressIntents.requestPermissions(this, contactPermissionCallback, permissionCallback, Arrays.copyOf(contactPermissions, contactPermissions.length));
	}

	public final PhonesViewModel getViewModel() {
		return (PhonesViewModel) viewModel.getValue();
	}

	/**
	 * The screen closes only after a successful launch. If no app resolves the intent, it stays
	 * open and shows a toast.
	 */
	public final void startIntentSafely(final Intent intent) {
		if (ToastUtils.isIntentResolvable(this, intent)) {
			startActivity(intent);
			finish();
		} else {
			ToastUtils.showToast(this, R.string.toast_application_not_found);
		}
	}
}
