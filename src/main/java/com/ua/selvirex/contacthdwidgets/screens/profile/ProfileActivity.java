/*
 * Runs the profile screen: Google sign-in, logout, account removal, and backup export and import
 * through document pickers. The ProfileViewModel and ProfileBinding are created lazily. onCreate
 * registers with the default EventBus, hands the activity and view model to the binding, sets up
 * the toolbar and menu, and observes five state streams through ProfileStateConsumer instances.
 * startGoogleSignIn stores a CompletionListener on the view model's GoogleSignInHelper and
 * launches a sign-in intent. onActivityResult turns its result into either a token request or a
 * failure message sent through that same listener. onDestroy undoes the EventBus registration and
 * clears the listener.
 */
package com.ua.selvirex.contacthdwidgets.screens.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;
import com.zalranix.profile.models.events.LogoutEvent;
import com.zalranix.profile.models.events.ProfileStateChanged;
import com.ua.selvirex.contacthdwidgets.BackupImportCoroutineKt;
import com.ua.selvirex.contacthdwidgets.GoogleSignInHelper;
import com.ua.selvirex.contacthdwidgets.ProfileActionHandler;
import com.ua.selvirex.contacthdwidgets.ProfileRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AccountSignInClient;
import unnamed.AppLogger;
import unnamed.BaseActivity;
import unnamed.CompletionListener;
import unnamed.LazyProvider;
import unnamed.MenuCallbacks;
import unnamed.NetworkChecks;
import unnamed.ObserverAdapter;
import unnamed.PlayServicesChecker;
import unnamed.PlayServicesVersion;
import unnamed.ProfileBinding;
import unnamed.ProfileRequestsKt;
import unnamed.ProfileStateConsumer;
import unnamed.ProfileViewModel;
import unnamed.ReflectionSupport;
import unnamed.ResultTask;
import unnamed.SignInConfig;
import unnamed.SignInIntents;
import unnamed.SignInLogger;
import unnamed.SignInOutcome;
import unnamed.StatusCodes;
import unnamed.StatusException;
import unnamed.StatusExceptions;
import unnamed.TaskResults;
import unnamed.ToastUtils;
import unnamed.UserSorter;
import unnamed.ViewModelLazy;

public final class ProfileActivity extends BaseActivity implements MenuCallbacks {

	public static final int ZERO = 0;

	public final ViewModelLazy viewModel;
	public final LazyProvider binding;

	/**
	 * Both launchers are registered in the constructor because registerForActivityResult must be
	 * called before the activity is started. The first opens a backup file to import, the second
	 * creates the file a backup is exported to.
	 */
	public final ActivityResultLauncher<String[]> googleSignInLauncher;

	public final ActivityResultLauncher<String> accountResultLauncher;

	public ProfileActivity() {
		viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(ProfileViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
		ProfileActionHandler bindingInitializer = new ProfileActionHandler(this, 0);
		binding = new LazyProvider(bindingInitializer);
		// A cancelled picker delivers a null uri, which both callbacks ignore; otherwise the
		// chosen document goes to the view model's import or export call.
		googleSignInLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
			if (uri != null) {
				BackupImportCoroutineKt.backupImportCoroutine(getViewModel(), uri);
			}
		});
		accountResultLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument(), uri -> {
			if (uri != null) {
				ProfileRequestsKt.exportBackup(getViewModel(), uri);
			}
		});
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This registration is matched by the unregister in onDestroy; while it holds,
		// onLogoutEvent receives LogoutEvent posts on the main thread.
		EventBus.getDefault().register(this);

		// Hand the activity and the view model to the binding and schedule rebinds
		final ProfileBinding activityBinding = getBinding();
		activityBinding.activity = this;
		synchronized (activityBinding) {
			activityBinding.dirtyFlags |= 0x100L;
		}
		activityBinding.notifyPropertyChanged(13);
		activityBinding.requestRebind();

		final ProfileBinding viewModelBinding = getBinding();
		viewModelBinding.viewModel = getViewModel();
		synchronized (viewModelBinding) {
			viewModelBinding.dirtyFlags |= 0x80L;
		}
		viewModelBinding.notifyPropertyChanged(26);
		viewModelBinding.requestRebind();

		final MaterialToolbar toolbar = getBinding().toolbarBinding.toolbar;
		setupToolbar(this, toolbar, true, true, "");
		addMenuProvider(this, this);

		ScrollView scrollView = getBinding().scrollView;

		UserSorter.prepareLayout(scrollView);

		getViewModel().loadingState.observe(this, new ObserverAdapter(new ProfileStateConsumer(this, (byte) 3), (byte) 19));

		getViewModel().savingState.observe(this, new ObserverAdapter(new ProfileStateConsumer(this, (byte) 4), (byte) 19));

		getViewModel().deletingState.observe(this, new ObserverAdapter(new ProfileStateConsumer(this, (byte) 5), (byte) 19));

		getViewModel().backupState.observe(this, new ObserverAdapter(new ProfileStateConsumer(this, (byte) 0), (byte) 19));

		getViewModel().restoreState.observe(this, new ObserverAdapter(new ProfileStateConsumer(this, (byte) 1), (byte) 19));

		// In login-only mode the screen exists just to sign in. Without an auth token it starts
		// Google sign-in right away. With a token already stored, it shows the success text and
		// finishes without showing the profile.
		if (getViewModel().isLoginOnly) {
			if (!getViewModel().repository.hasAuthToken()) {
				startGoogleSignIn();
			} else {
				final String successText = getString(R.string.lib_profile_success);
				if (successText != null) {
					ToastUtils.showToast(this, successText);
				}
				finish();
			}
		}
	}

	@Override
	public final void onDestroy() {
		// Clearing the callback stops the sign-in helper, which the view model keeps, from holding
		// a reference to this destroyed activity.
		EventBus.getDefault().unregister(this);
		getViewModel().googleSignInHelper.callback = null;
		super.onDestroy();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final GoogleSignInHelper signInHelper = getViewModel().googleSignInHelper;
		// 555 is the request code used by startGoogleSignIn
		if (requestCode == 555) {
			SignInLogger logger = SignInIntents.LOGGER;
			Status defaultStatus = Status.RESULT_INTERNAL_ERROR;
			SignInOutcome outcome;
			// A missing result intent counts as an internal error. An intent without an account
			// keeps its own status extra if present, and otherwise also gets an internal error.
			// Only a present account yields a success status.
			if (data == null) {
				outcome = new SignInOutcome(null, defaultStatus);
			} else {
				Status status = (Status) data.getParcelableExtra("googleSignInStatus");
				GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
				if (signedInAccount == null) {
					outcome = new SignInOutcome(null, status != null ? status : defaultStatus);
				} else {
					outcome = new SignInOutcome(signedInAccount, Status.RESULT_SUCCESS);
				}
			}
			Status outcomeStatus = outcome.status;
			GoogleSignInAccount outcomeAccount;
			ResultTask task;
			// The task succeeds only when the status reports success and an account exists. For
			// example, a result with a success status extra but no account extra still ends in a
			// failure task built from that success status.
			if (outcomeStatus.isSuccess() && (outcomeAccount = outcome.account) != null) {
				task = TaskResults.success(outcomeAccount);
			} else {
				task = TaskResults.failure(StatusExceptions.fromStatus(outcomeStatus));
			}
			try {
				// getResult may throw StatusException without declaring it
				if (false) {
					throw (StatusException) null;
				}
				GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
				// The token request runs only when an account, its ID token and the helper's
				// callback are all present. If any of them is missing, the method returns without
				// reporting a failure.
				if (account != null) {
					String idToken = account.getIdToken();
					if (idToken != null) {
						CompletionListener callback = signInHelper.callback;
						if (callback != null) {
							// The callback's target is cast back to ProfileActivity; its view
							// model turns on progress and sends the ID token through
							// ProfileTokenTask.
							ProfileViewModel profileViewModel = ((ProfileActivity) callback.target).getViewModel();
							profileViewModel.showProgress.set(Boolean.TRUE);
							ProfileRequestsKt.ProfileTokenTask(profileViewModel, idToken);
							return;
						}
					}
				}
			} catch (StatusException e) {
				Status errorStatus = e.status;
				int statusCode = errorStatus.getStatusCode();
				String message;
				// Three sign-in codes get fixed messages and any other code is described by
				// StatusCodes.describe. For example, 12501 yields "Sign in action cancelled",
				// which is logged together with the code and passed to onFailure.
				switch (statusCode) {
					case 12500:
						message = "A non-recoverable sign in failure occurred";
						break;
					case 12501:
						message = "Sign in action cancelled";
						break;
					case 12502:
						message = "Sign-in in progress";
						break;
					default:
						message = StatusCodes.describe(statusCode);
						break;
				}
				AppLogger.INSTANCE.error(e.getCause(), "SignInResult:failed. Code: " + errorStatus.getStatusCode() + ", Message: " + message);
				CompletionListener callback = signInHelper.callback;
				if (callback != null) {
					callback.onFailure(message);
				}
			}
		}
	}

	@Override
	public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.menu_profile, menu);
	}

	@Override
	public final boolean onMenuItemSelected(MenuItem menuItem) {
		final int itemId = menuItem.getItemId();
		// Every branch, including unknown items, falls through to return true, so this handler
		// claims each menu selection.
		if (itemId == android.R.id.home) {
			finish();
		} else if (itemId == R.id.logout) {
			// Logout calls the repository's logout and reloads the profile. It then invalidates
			// the menu so onPrepareMenu hides the account items, and calls signOut to notify other
			// screens.
			final ProfileViewModel viewModel = getViewModel();
			viewModel.repository.logout();
			viewModel.loadProfile();
			invalidateOptionsMenu();
			signOut();
		} else if (itemId == R.id.removeAccount) {
			// Removal needs confirmation: the ProfileActionHandler with id 2 runs only from the
			// dialog's positive button, and the cancel button has no callback.
			final Function0 deleteProfileCallback = new ProfileActionHandler(this, 2);
			final MaterialDialog baseDialog = new MaterialDialog(this, ModalDialog.INSTANCE);
			baseDialog.title(R.string.lib_profile_delete_account_title, null);
			baseDialog.message(R.string.lib_profile_delete_account_description, null, null);
			baseDialog.positiveButton(R.string.delete, null, dialog -> {
				deleteProfileCallback.invoke();
				return Unit.INSTANCE;
			});
			baseDialog.negativeButton(android.R.string.cancel, null, null);
			baseDialog.show();
		}
		return true;
	}

	@Override
	public final void onPrepareMenu(Menu menu) {
		// Both account items are shown only while the repository holds an auth token, so they
		// disappear after logout once invalidateOptionsMenu runs.
		menu.findItem(R.id.logout).setVisible(getViewModel().repository.hasAuthToken());
		menu.findItem(R.id.removeAccount).setVisible(getViewModel().repository.hasAuthToken());
	}

	public final ProfileBinding getBinding() {
		return (ProfileBinding) binding.getValue();
	}

	public final ProfileViewModel getViewModel() {
		return (ProfileViewModel) viewModel.getValue();
	}

	/**
	 * Progress is switched on first. The early failures go through the same listener as sign-in
	 * results: no network gives the no-internet text, and unavailable Play Services gives a fixed
	 * message. In both cases no intent is started.
	 */
	public final void startGoogleSignIn() {
		getViewModel().showProgress.set(Boolean.TRUE);
		final GoogleSignInHelper signInHelper = getViewModel().googleSignInHelper;
		final CompletionListener listener = new CompletionListener(this, (byte) 18);
		signInHelper.callback = listener;
		final Context context = signInHelper.context;
		if (!NetworkChecks.isConnected(context)) {
			listener.onFailure(getString(R.string.lib_profile_no_internet_connection));
			return;
		}
		// A zero result from isAvailable is the only case that builds and starts a sign-in intent.
		if (PlayServicesChecker.INSTANCE.isAvailable(context, PlayServicesVersion.VERSION_CODE) == 0) {
			final AccountSignInClient signInClient = signInHelper.signInClient;
			final SignInConfig options = signInClient.options;
			final Context clientContext = signInClient.context;
			// The client's mode picks the intent. Mode 3 sets the fallback APPAUTH_SIGN_IN action,
			// mode 4 keeps the plain sign-in intent, and any other nonzero mode sets the NO_IMPL
			// action; mode 0 throws NullPointerException. For example, mode 3 gives modeIndex 2
			// and takes the outer else branch.
			final int mode = signInClient.implementationMode();
			final int modeIndex = mode - 1;
			if (mode == 0) {
				throw new NullPointerException();
			}
			Intent intent;
			if (modeIndex != 2) {
				if (modeIndex != 3) {
					GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
					SignInIntents.LOGGER.debug("getNoImplementationSignInIntent()");
					intent = SignInIntents.createSignInIntent(clientContext, signInOptions);
					intent.setAction("com.google.android.gms.auth.NO_IMPL");
				} else {
					intent = SignInIntents.createSignInIntent(clientContext, (GoogleSignInOptions) options);
				}
			} else {
				GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
				SignInIntents.LOGGER.debug("getFallbackSignInIntent()");
				intent = SignInIntents.createSignInIntent(clientContext, signInOptions);
				intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
			}
			startActivityForResult(intent, 555);
			return;
		}
		listener.onFailure("Google Services not available");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onLogoutEvent(LogoutEvent event) {
		// Repeats the logout steps of the menu item, but is skipped once the activity is
		// finishing; unlike the menu path it does not call signOut, so no broadcast or
		// ProfileStateChanged is sent from here.
		if (!isFinishing()) {
			final ProfileViewModel viewModel = getViewModel();
			viewModel.repository.logout();
			viewModel.loadProfile();
			invalidateOptionsMenu();
		}
	}

	public final void signOut() {
		final ProfileRepository repository = getViewModel().repository;
		// An intent is sent with the broadcast action from the profile config, and then
		// ProfileStateChanged is posted for the screens that show the premium status.
		sendBroadcast(new Intent(repository.getProfileConfig().getBroadcastKey()));
		EventBus.getDefault().post(new ProfileStateChanged());
	}

	/**
	 * A null message falls back to the generic error text, and the view is made visible on every
	 * call, even if it was hidden before.
	 */
	public final void showError(final TextView messageView, final String message) {
		messageView.setVisibility(View.VISIBLE);
		messageView.setText(message == null ? getString(R.string.lib_profile_error_generic) : message);
	}
}
