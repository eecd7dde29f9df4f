/*
 * Wraps one untyped delegate object and implements many unrelated callback and reader interfaces
 * over it; each method casts the delegate to the type it needs, so a holder only works for the
 * methods that match its delegate and fails with ClassCastException for the others. The int
 * constructor and the two singleton accessors pick the delegate, and getVolatileInstance's map
 * backs bindTracked and unbindTracked, which share it as a record of live service bindings. Other
 * methods read bytes from an InputStream, forward scroll, menu, inset and result callbacks to the
 * wrapped object, or update a state holder with compare-and-set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.ua.selvirex.contacthdwidgets.data.models.EditorUsers;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

public final class MultiTypeHolder implements MenuHoverListener, ModelLoaderFactory2, FlingTarget, AssetFetcherFactory, MenuCallback, PayloadSource, ResponseParser, JsonRequestHandler, ImageHeaderStreamReader, ResultCallback, ValueProvider, Transformer, StateFactory {
	public static final OptionFlags defaultOptions = new OptionFlags(0, false, false, 0, 0);

	public static final Object lock = new Object();

	/**
	 * Shared instance that constructor case 2 places in its migration list beside the base
	 * migrations.
	 */
	public static final PreferenceValueProvider pool = new PreferenceValueProvider(27);

	/**
	 * Volatile so the unlocked first check in getVolatileInstance sees a fully built instance.
	 */
	public static volatile MultiTypeHolder doubleCheckedInstance;

	public static MultiTypeHolder instance;

	/**
	 * The only instance state; its runtime type decides which methods can be called.
	 */
	public Object delegate;

	/**
	 * Any value other than 2, 7, 15 and 17 falls to the default, so 1, as used by
	 * getVolatileInstance, yields the ConcurrentHashMap that bindTracked and unbindTracked cast
	 * to.
	 */
	public MultiTypeHolder(int i) {
		switch (i) {
			case 7: {
				this.delegate = new AtomicInteger(0);
				return;
			}
			case 15: {
				this.delegate = new AtomicState(IdleState.INSTANCE);
				return;
			}
			case 17: {
				this.delegate = new ArrayDeque();
				return;
			}
			case 2: {
				MigrationRegistry registry = MigrationRegistry.EMPTY;
				MigrationSource[] autoMigrations = {
						DefaultMigrations.BASE,
						pool
				};
				MigrationMap migrationMap = new MigrationMap(17, autoMigrations);
				Charset charset = TextEncoding.UTF_8;
				this.delegate = migrationMap;
				return;
			}
			default: {
				this.delegate = new ConcurrentHashMap();
				return;
			}
		}
	}

	/**
	 * Leaves delegate null, so this instance suits only methods that never read delegate, such as
	 * reset and loadTypeface.
	 */
	public MultiTypeHolder() {
	}

	public MultiTypeHolder(Object obj) {
		this.delegate = obj;
	}

	/**
	 * Every call takes the class lock, even after the instance exists.
	 */
	public static MultiTypeHolder getInstance() {
		synchronized (MultiTypeHolder.class) {
			if (instance == null) {
				instance = new MultiTypeHolder();
			}
			MultiTypeHolder m = instance;
			return m;
		}
	}

	/**
	 * Double-checked locking: the lock is taken only while the instance is still null, and the
	 * second check stops two racing threads from both creating one.
	 */
	public static MultiTypeHolder getVolatileInstance() {
		if (doubleCheckedInstance == null) {
			synchronized (lock) {
				if (doubleCheckedInstance == null) {
					doubleCheckedInstance = new MultiTypeHolder(1);
				}
			}
		}
		MultiTypeHolder v = doubleCheckedInstance;
		Checks.requireNonNull(v);
		return v;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased and never fails, so the original throwable leaves unchanged;
		// the RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
		// treats the catch as ending there.
		throw (T) thrown;
	}

	/**
	 * Returns false without binding when the target package is stopped. Tracked connections go
	 * into the map before binding and are removed again if binding throws or returns false, so the
	 * map only keeps bindings that succeeded; UntrackedConnection instances bypass the map.
	 */
	public boolean bindTracked(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
		ConcurrentHashMap connections = (ConcurrentHashMap) this.delegate;
		ComponentName component = intent.getComponent();
		// Refuse to bind to a service whose package is in the stopped state.
		checkStopped: {
			if (component != null) {
				String packageName = component.getPackageName();
				"com.google.android.gms".equals(packageName);
				try {
					// 0x200000 is ApplicationInfo.FLAG_STOPPED; if the package cannot be found the
					// check is skipped and binding goes ahead.
					if ((PackageInfoSource.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) == 0) {
						break checkStopped;
					}
				} catch (PackageManager.NameNotFoundException e) {
					break checkStopped;
				}
				Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
				return false;
			}
		}
		boolean bound;
		if (!(connection instanceof UntrackedConnection)) {
			// The connection is both key and value. A warning is logged only when a different but
			// equal connection is already stored; the bind still proceeds.
			ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
			if (existing != null && connection != existing) {
				Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, tag, intent.getAction()));
			}
			if (executor == null) {
				executor = null;
			}
			try {
				// From API 29 an executor-aware bind is used when an executor is given; otherwise
				// the plain bindService runs callbacks on the main thread.
				if (Build.VERSION.SDK_INT >= 29 && executor != null) {
					bound = BindingCompat.bindService(context, intent, flags, executor, connection);
				} else {
					bound = context.bindService(intent, connection, flags);
				}
			} catch (Throwable e) {
				// Two-argument remove drops the entry only if it still maps to this connection,
				// then the original throwable is rethrown.
				connections.remove(connection, connection);
				throw e;
			}
			if (!bound) {
				connections.remove(connection, connection);
				return false;
			}
		} else {
			if (executor == null) {
				executor = null;
			}
			if (Build.VERSION.SDK_INT >= 29 && executor != null) {
				bound = BindingCompat.bindService(context, intent, flags, executor, connection);
			} else {
				bound = context.bindService(intent, connection, flags);
			}
		}
		return bound;
	}

	@Override
	public boolean fling(float f) {
		if (f == 0.0f) {
			return false;
		}
		abortScroll();
		((NestedScrollView) this.delegate).fling((int) f);
		return true;
	}

	@Override
	public void abortScroll() {
		((NestedScrollView) this.delegate).mScroller.abortAnimation();
	}

	@Override
	public ResultPayload apply() {
		return (ResultPayload) delegate;
	}

	@Override
	public Object apply(Object obj) {
		Object[] objArr = (Object[]) obj;
		if (objArr.length == 3) {
			ErrorHandler handler = (ErrorHandler) this.delegate;
			Object obj2 = objArr[0];
			Object obj3 = objArr[1];
			Object obj4 = objArr[2];
			TripleFunction function = (TripleFunction) handler.callback;
			Checks.checkParameter("p0", obj2);
			Checks.checkParameter("p1", obj3);
			Checks.checkParameter("p2", obj4);
			return (EditorUsers) function.invoke(obj2, obj3, obj4);
		}
		throw new IllegalArgumentException("Array of size 3 expected but got " + objArr.length);
	}

	@Override
	public void setListener(CancellableRunnable cancellableRunnable) {
		((ResultListener) this.delegate).setCancellable(cancellableRunnable);
	}

	@Override
	public void reset() {
	}

	@Override
	public void onPanelClosed(MenuModel menu, boolean z) {
		((WindowDelegate) this.delegate).closeMenu(menu);
	}

	@Override
	public void onResult(Object obj) {
		((ResultListener) this.delegate).onComplete();
	}

	@Override
	public void postDelayedOpen(MenuModel menu, MenuItemModel item) {
		CascadingPopup delegate = (CascadingPopup) this.delegate;
		Handler handler = delegate.handler;
		handler.removeCallbacksAndMessages(null);
		ArrayList arrayList = delegate.showingMenus;
		int size = arrayList.size();
		int i = 0;
		while (true) {
			if (i >= size) {
				i = -1;
				break;
			}
			ShownMenuInfo info = (ShownMenuInfo) arrayList.get(i);
			if (menu == info.menu) {
				break;
			}
			i++;
		}
		if (i != -1) {
			int i2 = i + 1;
			ShownMenuInfo nextInfo = i2 < arrayList.size() ? (ShownMenuInfo) arrayList.get(i2) : null;
			handler.postAtTime(new SubMenuOpenRunnable(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
		}
	}

	@Override
	public void cancelPending(MenuModel menu, MenuItem menuItem) {
		((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
	}

	@Override
	public int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
		return (getUInt8() << 8) | getUInt8();
	}

	@Override
	public short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException {
		try {
			int read = ((InputStream) this.delegate).read();
			if (read != -1) {
				return (short) read;
			}
			throw new DefaultImageHeaderParser$Reader$EndOfFileException();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object createState() {
		StateParts delegate = (StateParts) this.delegate;
		return new StateHolder((DataSource) delegate.firstSource, (DataSource) delegate.secondSource, (DataSource) delegate.thirdSource, (DataSource) delegate.fourthSource, (DataMapper) delegate.firstMapper, (DataMapper) delegate.secondMapper, (AppConfig) delegate.config);
	}

	@Override
	public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
		InsetsImpl impl = insets.impl;
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
		if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
			coordinatorLayout.mLastInsets = insets;
			boolean drawStatusBar = insets.getTopInset() > 0;
			coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
			coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
			if (!impl.isConsumed()) {
				int childCount = coordinatorLayout.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View childAt = coordinatorLayout.getChildAt(i);
					WeakHashMap tags = ViewTagStore.tags;
					if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
						break;
					}
				}
			}
			coordinatorLayout.requestLayout();
		}
		return insets;
	}

	@Override
	public int read(byte[] bArr, int count) throws DefaultImageHeaderParser$Reader$EndOfFileException {
		try {
			InputStream inputStream = (InputStream) this.delegate;
			int total = 0;
			int read = 0;
			for (; total < count; total += read) {
				read = inputStream.read(bArr, total, count - total);
				if (read == -1) {
					break;
				}
			}
			if (total == 0 && read == -1) {
				throw new DefaultImageHeaderParser$Reader$EndOfFileException();
			}
			return total;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public float getVerticalScrollFactor() {
		// The compat factor is negated before it is returned.
		return -((NestedScrollView) this.delegate).getVerticalScrollFactorCompat();
	}

	@Override
	public AssetFetcher loadTypeface(AssetManager assetManager, String str) {
		return new AssetLoader(assetManager, str, 1);
	}

	@Override
	public long skip(long j) {
		try {
			InputStream inputStream = (InputStream) this.delegate;
			if (j < 0) {
				return 0;
			}
			long j2 = j;
			while (j2 > 0) {
				long skip = inputStream.skip(j2);
				if (skip <= 0) {
					if (inputStream.read() == -1) {
						break;
					}
					skip = 1;
				}
				j2 -= skip;
			}
			return j - j2;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object rewind() {
		ByteBuffer buffer = (ByteBuffer) this.delegate;
		((Buffer) buffer).position(0);
		return buffer;
	}

	@Override
	public boolean notifyMenuOpened(MenuModel menu) {
		WindowDelegate windowDelegate = (WindowDelegate) this.delegate;
		Window.Callback callback = windowDelegate.window.getCallback();
		if (callback != null) {
			callback.onMenuOpened(108, menu);
		}
		return true;
	}

	@Override
	public UriLoader createLoader(MetadataHolder holder) {
		return new AssetModelLoader((AssetManager) this.delegate, 0, this);
	}

	/**
	 * Visibility is set to GONE only when the view is attached, but the state callback always gets
	 * 0.
	 */
	public void hideView(View view) {
		if (view.getParent() != null) {
			view.setVisibility(8);
		}
		((ViewStateCallback) this.delegate).onStateChanged(0);
	}

	public ConsumerOptions getState() {
		return (ConsumerOptions) ((AtomicState) this.delegate).get();
	}

	@Override
	public void onError(Throwable th) {
		((ResultListener) this.delegate).onError(th);
	}

	/**
	 * Idle or empty states are always replaced; a progress state is replaced only by a higher
	 * order, and a final state is kept. Example: current order 3, new order 2 keeps the current
	 * value, so the same value is written back and the loop ends.
	 */
	public void updateState(ConsumerOptions consumerOptions) {
		Checks.checkParameter("newState", consumerOptions);
		AtomicState state = (AtomicState) this.delegate;
		Object current;
		Object next;
		// Retries until the new state is stored atomically.
		do {
			current = state.get();
			ConsumerOptions currentOptions = (ConsumerOptions) current;
			next = currentOptions;
			if (next instanceof EmptyState || Checks.areEqual(next, IdleState.INSTANCE)) {
				next = consumerOptions;
			} else if (next instanceof ProgressState) {
				if (consumerOptions.order > currentOptions.order) {
					next = consumerOptions;
				}
			} else if (!(next instanceof FinalState)) {
				throw new NoWhenBranchMatchedException();
			}
			// Nulls are swapped for the shared null symbol so the compare-and-set compares against
			// what the holder stores.
			NullSymbol nullSymbol = Checks.NULL;
			if (current == null) {
				current = nullSymbol;
			}
			if (next == null) {
				next = nullSymbol;
			}
		} while (!state.compareAndSet(current, next));
	}

	public void postRequest(LogInfo info, String str) {
		// Rejects a null info before building the event.
		EventTarget target = (LogChannel) this.delegate;
		Checks.checkNotNull(info);
		target.send(new LogEvent(info, str));
	}

	/**
	 * The encoder's finish runs before flush so buffered output reaches the writer. An IOException
	 * is swallowed and whatever was written so far, possibly an empty string, is returned.
	 */
	public String toJsonString(Object obj) {
		StringWriter stringWriter = new StringWriter();
		try {
			JsonEncoderConfig config = (JsonEncoderConfig) this.delegate;
			JsonEncodingContext context = new JsonEncodingContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
			context.add(obj);
			context.finish();
			context.jsonWriter.flush();
		} catch (IOException unused) {
		}
		return stringWriter.toString();
	}

	@Override
	public AsyncResult parseJson(Object obj) {
		AppSettings settings = (AppSettings) obj;
		SettingsContinuation continuation = (SettingsContinuation) this.delegate;
		if (settings == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
			return TaskResults.completed(null);
		}
		CrashReportController controller = (CrashReportController) continuation.controller;
		CrashReportController.prepare(controller);
		controller.reportSender.sendReports((CachedSettings) controller.settingsProvider.settings, null);
		controller.sendingResult.complete(null);
		return TaskResults.completed(null);
	}

	/**
	 * Unknown or untracked connections are unbound as passed. Tracked ones are unbound through the
	 * stored connection, and the finally removes the map entry even if unbinding throws something
	 * not caught here; the three listed exceptions are ignored.
	 */
	public void unbindTracked(Context context, ServiceConnection serviceConnection) {
		ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
		if ((serviceConnection instanceof UntrackedConnection) || !concurrentHashMap.containsKey(serviceConnection)) {
			try {
				context.unbindService(serviceConnection);
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
			}
		} else {
			try {
				ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
				try {
					context.unbindService(serviceConnection2);
				} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
				}
			} finally {
				concurrentHashMap.remove(serviceConnection);
			}
		}
	}
}
