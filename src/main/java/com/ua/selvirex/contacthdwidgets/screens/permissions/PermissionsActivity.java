/*
 * Requests a set of runtime permissions and then closes itself. The list comes from a
 * CallLogViewModel that ActivityViewModelLazy creates on first use. An empty list finishes the
 * activity at once; otherwise AddressIntents.requestPermissions receives the list and two
 * PermissionCallback instances bound to this activity.
 */
package com.ua.selvirex.contacthdwidgets.screens.permissions;

import android.os.Bundle;

import java.util.Arrays;

import unnamed.ActivityFactorySupplier;
import unnamed.ActivityViewModelLazy;
import unnamed.AddressIntents;
import unnamed.BaseActivity;
import unnamed.CallLogViewModel;
import unnamed.PermissionCallback;
import unnamed.ReflectionSupport;

/*
* Trampoline activity that requests the permissions listed by its view model.
*/
public final class PermissionsActivity extends BaseActivity {

	public static final int ZERO = 0;

	public final ActivityViewModelLazy viewModel;

	public PermissionsActivity() {
		ActivityFactorySupplier factoryProducer = new ActivityFactorySupplier(this, (byte) 0);
		viewModel = new ActivityViewModelLazy(ReflectionSupport.kotlinClass(CallLogViewModel.class), new ActivityFactorySupplier(this, (byte) 1), factoryProducer, new ActivityFactorySupplier(this, (byte) 2));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing zero for both animations turns off the window transition, so the screen appears
		// with no visible animation; onPause does the same when it leaves.
		overridePendingTransition(ZERO, ZERO);

		if (((CallLogViewModel) viewModel.getValue()).permissions.length == ZERO) {
			finish();
		} else {
			final String[] permissions = ((CallLogViewModel) viewModel.getValue()).permissions;
			// The array is copied before it is passed on, so the callee never holds the view
			// model's own array.
			AddressIntents.requestPermissions(this, new PermissionCallback(this, (byte) 0), new PermissionCallback(this, (byte) 1), Arrays.copyOf(permissions, permissions.length));
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		overridePendingTransition(ZERO, ZERO);
	}
}
