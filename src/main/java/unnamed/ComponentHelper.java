/*
 * Gathers many small, unrelated helpers behind one class and picks the behaviour from the final
 * `kind` byte set by each constructor. Each constructor also fills the two general slots `holder`
 * and `target`, and each method casts those slots to the types it expects. A method therefore
 * works only on an instance built by the matching constructor; on any other it fails with a
 * ClassCastException or NullPointerException. The jobs include emoji support for an EditText,
 * rounded progress drawables for a seek bar, per-key lock bookkeeping, crash-report file handling,
 * dialogs for editing button lists, action-mode callbacks, an inter-process file lock and choosing
 * an instance factory for a reflected type.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One class serves many callback interfaces. Each interface method reads `holder` and `target`
 * under the layout its own constructor gave them, so the same object is not meant to serve more
 * than one of these roles.
 */
public class ComponentHelper implements ActionModeCallbackWrapper, ResourceWriter, CompletionObserver, SuccessStep, EventReceiver, ResultCallback3, ResponseAdapter {
    /**
     * The static block fills this with exactly two attributes, so `loadAttributes` reads index 0
     * as the indeterminate drawable and index 1 as the progress drawable.
     */
    public static final int[] PROGRESS_DRAWABLE_ATTRS;
    /**
     * Chooses the branch in the `switch` of the constructors, `toString` and `loadAttributes`. It
     * is final, so an instance never changes role after it is built.
     */
    public final byte kind;
    /**
     * Its meaning depends on `kind`. It may be a watcher, a list of ids, a lock, an executor or an
     * activity delegate, among others. Some methods also set it after construction, as
     * `applyRoundedCorners` does.
     */
    public Object holder;
    /**
     * The second role-specific slot, paired with `holder`. For example it holds the EditText in
     * the emoji kinds, the key-to-lock map for kind 24 and the FileChannel for the file lock.
     */
    public Object target;

    /**
     * The boolean only gives this constructor its own signature. Both slots stay null until a
     * method or caller sets them.
     */
    public ComponentHelper(byte kind, boolean unusedFlag) {
        this.kind = kind;
    }

    /**
     * The object is stored in `holder`, not in `target`, even though the parameter is named
     * `target`.
     */
    public ComponentHelper(Object target, byte kind) {
        this.kind = kind;
        this.holder = target;
    }

    public ComponentHelper(Context context) {
        this.kind = 23;
        this.target = context;
        this.holder = null;
    }

    /**
     * The file store goes in `target` and the shared `DEFAULT_INSTANCE` in `holder`.
     * `DEFAULT_INSTANCE` is initialised before any instance can be built, because static
     * initialisers finish first.
     */
    public ComponentHelper(ReportFileStore fileStore) {
        this.kind = 2;
        this.target = fileStore;
        this.holder = DEFAULT_INSTANCE;
    }

    /**
     * Argument order is holder, target. The four-argument constructor below takes them the other
     * way round and is told apart by its trailing boolean.
     */
    public ComponentHelper(Object holder, Object target, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    /**
     * `acquireFileLock` uses this with the channel as `target` and the lock as `holder`, which is
     * the layout `releaseFileLock` reads back.
     */
    public ComponentHelper(Object target, Object holder, byte kind, boolean unusedFlag) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /**
     * The name goes in `holder` and the payload in `target`.
     */
    public ComponentHelper(String name, Payload payload, PayloadFormat format) {
        this.kind = 5;
        this.holder = name;
        this.target = payload;
    }

    /**
     * The set of top-level ids goes in `target` and the drawer in `holder`.
     */
    public ComponentHelper(HashSet topLevelIds, DrawerLayout drawerLayout, NavigateUpFallback fallback) {
        this.kind = 6;
        this.target = topLevelIds;
        this.holder = drawerLayout;
    }

    /**
     * Kind 1 selects the seek-bar branch of `loadAttributes`. `holder` starts null, so
     * `applyRoundedCorners` later stores the first bitmap it meets there.
     */
    public ComponentHelper(AbsSeekBar seekBar) {
        this.kind = 1;
        this.target = seekBar;
    }

    /**
     * Kind 29 attaches the emoji machinery to the EditText itself. Any other kind wraps a new
     * kind-29 helper inside an ErrorInfo. Later calls on the outer helper then reach the watcher
     * through `holder.impl.holder`.
     */
    public ComponentHelper(EditText editText, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 29: {
                this.target = editText;
                EmojiWatcher watcher = new EmojiWatcher(editText);
                this.holder = watcher;
                editText.addTextChangedListener(watcher);
                // Lazily create the shared editable factory
                if (EmojiEditableFactory.instance == null) {
                    Object lock = EmojiEditableFactory.LOCK;
                    synchronized (lock) {
                        // Checked again under the lock, so two threads that both passed the outer
                        // check still create only one factory.
                        if (EmojiEditableFactory.instance == null) {
                            EmojiEditableFactory factory = new EmojiEditableFactory();
                            try {
                                // The lookup does not initialise the class. Any failure is
                                // swallowed, so the factory is published even when the lookup
                                // fails.
                                EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        EmojiEditableFactory.class.getClassLoader());
                            } catch (Throwable ignored) {
                            }
                            // Assigned only after the lookup has been tried, so other threads that
                            // see the factory also see that attempt done.
                            EmojiEditableFactory.instance = factory;
                        }
                    }
                }
                // Every kind-29 EditText gets the same shared factory instance.
                editText.setEditableFactory(EmojiEditableFactory.instance);
                return;
            }
            default: {
                this.target = editText;
                ErrorInfo info = new ErrorInfo();
                // The inner kind-29 helper registers its own watcher on the same EditText. That
                // watcher is the state `setRegistered` later toggles.
                info.impl = new ComponentHelper(editText, (byte) 29);
                this.holder = info;
                return;
            }
        }
    }

    /**
     * The same listener set object goes both into `target` and into the handler. Listeners added
     * through `target` are therefore in the set the handler was given.
     */
    public ComponentHelper(AppReference app, InstallationsReference installations, ConfigFetcher fetcher,
                           ConfigCache cache, Context context, ConfigMetadata metadata,
                           ScheduledExecutorService service) {
        this.kind = 15;
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
        this.target = listeners;
        this.holder = new RealtimeConfigHandler(app, installations, fetcher, cache, context, listeners, metadata, service);
    }

    /**
     * Kind 24 sets up a map from keys to KeyLock plus a pool of spare locks, for
     * `releaseSafeKeyLock`. Every other kind captures the calling thread's Choreographer and
     * Looper. `Choreographer.getInstance()` throws if the thread has no Looper, so this must run
     * on a looper thread.
     */
    public ComponentHelper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                this.target = new HashMap<>();
                this.holder = new TaskHelper((byte) 11);
                return;
            default:
                this.target = Choreographer.getInstance();
                this.holder = Looper.myLooper();
                return;
        }
    }

    /**
     * Kind 26 builds and shows the dialog before reading its binding. OK hands the callback and
     * this helper to a DialogButtonAction, and Cancel has no action. If the binding is null, the
     * list and the preview are never set up.
     */
    public ComponentHelper(UserActivity activity, ArrayList buttonIds, FlowerButtonsCallback callback) {
        this.kind = 26;
        this.target = activity;
        this.holder = buttonIds;
        ConfirmDialog dialog = new ConfirmDialog(activity);
        ConfirmDialog.title(dialog, R.string.edit_widget_buttons);
        LayoutResolver.customView(dialog, R.layout.dialog_edit_flower_menu, null, 58);
        ConfirmDialog.positiveButton(dialog, android.R.string.ok, new DialogButtonAction(callback, this, (byte) 4), 2);
        ConfirmDialog.negativeButton(dialog, android.R.string.cancel, null, 6);
        dialog.show();
        FlowerMenuDialogBinding binding =
                (FlowerMenuDialogBinding) ActivityBinder.getBinding(LayoutResolver.getCustomView(dialog));
        if (binding != null) {
            DragDropSwipeRecyclerView view = binding.recyclerView;

            // The candidates are the contact types that are both visible and visible in the flower
            // menu, in enum declaration order.
            ArrayList<ContactType> flowerTypes = new ArrayList<>();
            for (ContactType type : ContactType.values()) {
                if (type.getVisible() && type.getVisibleInFlower()) {
                    flowerTypes.add(type);
                }
            }

            // Already selected types first, in their stored order
            ArrayList<ContactType> selectedTypes = new ArrayList<>();
            // Ids that name no candidate are dropped, and a repeated id adds its type twice.
            // Example: holder [3, 1] with candidates 1, 2, 3 gives selected [3, 1], others [2] and
            // the final order [3, 1, 2].
            for (Object id : (ArrayList) this.holder) {
                // Each stored id must be a Number. A null entry or another type fails here.
                int intValue = ((Number) id).intValue();
                ContactType match = null;
                for (ContactType type : flowerTypes) {
                    if (type.getId() == intValue) {
                        match = type;
                        break;
                    }
                }
                if (match != null) {
                    selectedTypes.add(match);
                }
            }

            ArrayList<ContactType> otherTypes = new ArrayList<>();
            for (ContactType type : flowerTypes) {
                if (!((ArrayList) this.holder).contains(type.getId())) {
                    otherTypes.add(type);
                }
            }

            ArrayList<ContactType> orderedTypes = new ArrayList<>();
            orderedTypes.addAll(selectedTypes);
            orderedTypes.addAll(otherTypes);

            view.getContext();
            view.setLayoutManager(new LinearLayoutManager(0));
            view.setOrientation(DragOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);
            ItemActionListener listener = new ItemActionListener(this, binding, (byte) 1);
            // The adapter gets the ordered types and the very list object held in `holder`.
            // `populatePreviewButtons` reads that same list, so it shows whatever the list holds
            // when it runs.
            view.setAdapter(new EditButtonsAdapter(orderedTypes, (ArrayList) this.holder, listener));
            view.setDragListener(new ContactStorage(this, view, binding, (byte) 15, false));
            SwipeListAdapter adapter = view.getAdapter_2();
            // The preview observer is registered only when the recycler already has an adapter.
            if (adapter != null) {
                PreviewUpdateObserver observer = new PreviewUpdateObserver(binding, (byte) 0);
                adapter.observable.registerObserver(observer);
            }
            // Draws the preview once at start, from the ids as they are now.
            populatePreviewButtons(binding);
        }
    }

    /**
     * Kind 27 mirrors the flower dialog, but the adapter gets the raw id list directly, with no
     * filtering or reordering by contact type. The preview inflates from `target` as a plain
     * Context.
     */
    public ComponentHelper(Context context, ArrayList buttonIds, WidgetButtonsCallback callback) {
        this.kind = 27;
        this.target = context;
        this.holder = buttonIds;
        ConfirmDialog dialog = new ConfirmDialog(context);
        ConfirmDialog.title(dialog, R.string.edit_widget_buttons);
        LayoutResolver.customView(dialog, R.layout.dialog_edit_widget_buttons, null, 58);
        ConfirmDialog.positiveButton(dialog, android.R.string.ok, new DialogButtonAction(callback, this, (byte) 5), 2);
        ConfirmDialog.negativeButton(dialog, android.R.string.cancel, null, 6);
        dialog.show();
        WidgetButtonsDialogBinding binding =
                (WidgetButtonsDialogBinding) ActivityBinder.getBinding(LayoutResolver.getCustomView(dialog));
        if (binding != null) {
            DragDropSwipeRecyclerView view = binding.recyclerView;
            view.getContext();
            view.setLayoutManager(new LinearLayoutManager(0));
            view.setOrientation(DragOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);
            ItemActionListener listener = new ItemActionListener(this, binding, (byte) 2);
            view.setAdapter(new EditButtonsAdapter(buttonIds, listener));
            view.setDragListener(new ContactStorage(this, view, binding, (byte) 16, false));
            populateEditorPreview(binding);
        }
    }

    @Override
    public final String toString() {
        ContactStorage c;

        // Kind 0 prints a strength from `target` and a marker for `holder`. Kind 16 prints the map
        // in `target`. Any other kind uses the default Object form.
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(ComponentHelper.class.getSimpleName());
                // `c2` collects name-value entries in a singly linked list. Each new entry is
                // linked after `tail` and then becomes the tail, so appending costs constant time.
                IncludedLayouts c2 = new IncludedLayouts(sb.toString(), (byte) 0);
                ReferenceStrength strength = (ReferenceStrength) target;

                if (strength != null) {
                    String typeStr = strength.toString();
                    int len = typeStr.length();

                    // Lower-case the ASCII letters, starting at the first upper-case one
                    for (int i = 0; i < len; ++i) {
                        char ch = typeStr.charAt(i);
                        if (ch >= 'A' && ch <= 'Z') {
                            char[] arr = typeStr.toCharArray();

                            // The inner loop moves the same `i` to the end. The `break` then stops
                            // the outer scan, so the string is converted only once.
                            while (i < len) {
                                char a = arr[i];
                                if (a >= 'A' && a <= 'Z') {
                                    arr[i] = (char) (a ^ 32);
                                }
                                ++i;
                            }

                            typeStr = String.valueOf(arr);
                            break;
                        }
                    }

                    c = new ContactStorage((byte) 29, false);
                    ((ContactStorage) c2.tail).next = c;
                    c2.tail = c;
                    c.value = typeStr;
                    c.name = "keyStrength";
                }

                // Only whether `holder` is null is checked here. Its contents are not printed.
                if ((LayoutResolver) this.holder != null) {
                    c = new ContactStorage((byte) 29, false);
                    ((ContactStorage) c2.tail).next = c;
                    c2.tail = c;
                    c.value = "keyEquivalence";
                }

                return c2.toString();

            case 16:
                // `target` must be a Map for kind 16.
                return ((Map) target).toString();

            default:
                return super.toString();
        }
    }

    /**
     * The default branch handles the emoji EditText wrapper and case 1 handles the seek bar. Any
     * other kind also falls into the default branch, which casts `target` to EditText.
     */
    public void loadAttributes(AttributeSet attributeSet, int resource) {
        boolean enabled;
        AbsSeekBar absSeekBar;
        IncludedLayouts styled;
        TypedArray arr;

        switch (kind) {
            default:
                // Styles come from the XML attributes, then from `resource` as the default-style
                // attribute. No default style resource is used.
                arr = ((EditText) target).getContext()
                        .obtainStyledAttributes(attributeSet, Styleables.EDIT_TEXT, resource, 0);

                enabled = true;
                try {
                    // The flag stays true unless attribute index 14 is present. `recycle` is in
                    // `finally`, so the TypedArray is returned even if reading it throws.
                    if (arr.hasValue(14)) {
                        enabled = arr.getBoolean(14, true);
                    }
                } finally {
                    arr.recycle();
                }

                // Calls `setRegistered`, which needs `holder` to be the ErrorInfo built by the
                // non-29 EditText constructor.
                setRegistered(enabled);
                break;

            case 1:
                absSeekBar = (AbsSeekBar) target;
                styled = IncludedLayouts.obtain(absSeekBar.getContext(), attributeSet, PROGRESS_DRAWABLE_ATTRS, resource);

                Drawable indeterminate = styled.getDrawable(0);

                if (indeterminate != null) {
                    // An animation is rebuilt frame by frame so each frame can get rounded
                    // corners. Each frame and the copy are set to level 10000, the full drawable
                    // level, so clipped frames draw whole instead of empty.
                    if (indeterminate instanceof AnimationDrawable) {
                        AnimationDrawable anim = (AnimationDrawable) indeterminate;
                        AnimationDrawable copy = new AnimationDrawable();
                        copy.setOneShot(anim.isOneShot());

                        int frames = anim.getNumberOfFrames();
                        for (int i = 0; i < frames; ++i) {
                            Drawable frame = applyRoundedCorners(anim.getFrame(i), true);
                            frame.setLevel(10000);
                            copy.addFrame(frame, anim.getDuration(i));
                        }

                        copy.setLevel(10000);
                        indeterminate = copy;
                    }

                    absSeekBar.setIndeterminateDrawable(indeterminate);
                }

                Drawable progress = styled.getDrawable(1);
                if (progress != null) {
                    // At the top level the progress drawable is not clipped. Inside a
                    // LayerDrawable, `applyRoundedCorners` clips only the progress and
                    // secondary-progress layers.
                    absSeekBar.setProgressDrawable(applyRoundedCorners(progress, false));
                }

                // Recycled only on the normal path. If a drawable call above throws, this line is
                // skipped.
                styled.recycle();
                break;
        }
    }

    public static final SimChoiceCompanion DEFAULT_INSTANCE = new SimChoiceCompanion((byte) 0);

    /**
     * Walks the nodes produced from `node`. It returns true at the first one whose id is in the
     * `target` set, unless that node is a RootNode whose start node's id differs from `node`'s id.
     * It returns false when the walk ends, for example at once if the set is empty.
     */
    public final boolean containsMatchingEntry(Node node) {
        Iterator it = NodeSequences.generate(node, new SwitchFunction((byte) 25)).iterator();

        Node n;
        do {
            if (!it.hasNext()) {
                return false;
            }
            n = (Node) it.next();
        } while (!((HashSet<?>) target).contains(n.info.id)
                || (n instanceof RootNode
                && node.info.id != Registry.findStartNode((RootNode) n).info.id));

        return true;
    }

    /**
     * Kind 24 only. Each release lowers the count of threads interested in the key. The entry is
     * removed only when the count reaches 0. Example: with two holders, the first release goes 2
     * to 1 and keeps the entry; the second goes 1 to 0, removes it and offers it to the pool. An
     * unknown key fails the null check, and a count below 1 throws.
     */
    public final void releaseSafeKeyLock(String key) {
        KeyLock locker;
        synchronized (this) {
            locker = (KeyLock) ((HashMap<?, ?>) target).get(key);
            Registry2.checkNotNull(locker, "Argument must not be null");
            int count = locker.interestedThreads;

            if (count >= 1) {
                locker.interestedThreads = count - 1;

                if (locker.interestedThreads == 0) {
                    KeyLock removed = (KeyLock) ((HashMap<?, ?>) target).remove(key);
                    // Guards the map against a different lock having been stored under this key
                    // while the count was held.
                    if (!removed.equals(locker)) {
                        throw new IllegalStateException(
                                "Removed the wrong lock, expected to remove: " + locker +
                                        ", but actually removed: " + removed +
                                        ", safeKey: " + key
                        );
                    }

                    // Return the lock to a small reuse pool
                    TaskHelper pool = (TaskHelper) holder;
                    // Locks on the deque itself, so the size check and the offer happen as one
                    // step against other code that also locks the deque. At most 10 locks are
                    // kept, and extra ones are dropped.
                    synchronized ((ArrayDeque) pool.items) {
                        if (((ArrayDeque) pool.items).size() < 10) {
                            ((ArrayDeque) pool.items).offer(removed);
                        }
                    }
                }
            } else {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: " +
                                key + ", interestedThreads: " + locker.interestedThreads);
            }
        }

        // Runs after the monitor is left, so this helper's monitor is not held while the key lock
        // is unlocked.
        locker.lock.unlock();
    }

    /**
     * Kind 26 only, because `target` is cast to UserActivity. Ids of 0 are skipped, as are ids
     * that name no known button, and the order of ids is kept. Example: ids [4, 0, 9], with no
     * button for 9, give one preview, for button 4.
     */
    public final void populatePreviewButtons(FlowerMenuDialogBinding binding) {
        ViewGroup container = binding.previewContainer;
        // Cleared first, so calling again rebuilds the preview instead of adding to it.
        container.removeAllViews();

        LinkedHashMap<Integer, EditorButton> buttonMap = EditorButtons.byId;
        List<Integer> ids = (List<Integer>) holder;
        List<Integer> nonZeroIds = new ArrayList<>();

        for (int id : ids) {
            if (id != 0) {
                nonZeroIds.add(id);
            }
        }

        ArrayList<EditorButton> visibleButtons = new ArrayList<>();
        for (int id : nonZeroIds) {
            EditorButton button = buttonMap.get(id);
            if (button != null) {
                visibleButtons.add(button);
            }
        }

        for (EditorButton btn : visibleButtons) {
            LayoutInflater inflater = LayoutInflater.from((UserActivity) target);
            // Attached to `container` during inflation, so no separate addView is needed.
            WidgetItemBinding item = (WidgetItemBinding)
                    ActivityBinder.inflate(inflater, R.layout.editor_preview_button_view, container, true);
            item.setButton(btn);
        }
    }

    /**
     * The same flow as `populatePreviewButtons` for kind 27, where `target` is any Context rather
     * than a UserActivity.
     */
    public final void populateEditorPreview(WidgetButtonsDialogBinding binding) {
        ViewGroup container = binding.previewContainer;
        container.removeAllViews();

        LinkedHashMap<Integer, EditorButton> buttonMap = EditorButtons.byId;
        List<Integer> ids = (List<Integer>) holder;
        List<Integer> nonZeroIds = new ArrayList<>();

        for (int id : ids) {
            if (id != 0) {
                nonZeroIds.add(id);
            }
        }

        ArrayList<EditorButton> visibleButtons = new ArrayList<>();
        for (int id : nonZeroIds) {
            EditorButton button = buttonMap.get(id);
            if (button != null) {
                visibleButtons.add(button);
            }
        }

        for (EditorButton btn : visibleButtons) {
            LayoutInflater inflater = LayoutInflater.from((Context) target);
            WidgetItemBinding item = (WidgetItemBinding)
                    ActivityBinder.inflate(inflater, R.layout.editor_preview_button_view, container, true);
            item.setButton(btn);
        }
    }

    /**
     * The offsets are stored as the inset padding and added on top of the content padding.
     * Example: content padding (8, 8, 8, 8) with offsets (2, 0, 2, 0) applies (10, 8, 10, 8).
     */
    public final void setPaddingOffsets(int left, int top, int right, int bottom) {
        PaddedBackground drawable = (PaddedBackground) holder;
        drawable.insetPadding.set(left, top, right, bottom);

        Rect pad = drawable.contentPadding;
        PaddedBackground.applyPadding(drawable,
                pad.left + left,
                pad.top + top,
                pad.right + right,
                pad.bottom + bottom);
    }

    /**
     * Null stays null. A connection that is already an EmojiInputConnection is returned as it is,
     * so repeated calls do not wrap it twice. Any other connection is wrapped around the EditText
     * of the inner kind-29 helper.
     */
    public final EmojiInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        ErrorInfo outer = (ErrorInfo) holder;
        InputConnection result = null;

        if (connection == null) {
            result = null;
        } else {
            ComponentHelper inner = (ComponentHelper) outer.impl;
            result = connection instanceof EmojiInputConnection
                    ? connection
                    : new EmojiInputConnection(info, connection, (EditText) inner.target);
        }

        return (EmojiInputConnection) result;
    }

    /**
     * Number listeners and existing emoji listeners pass through unchanged, and null stays null.
     * Only other listeners get wrapped, so wrapping is never stacked.
     */
    public final KeyListener wrapKeyListener(KeyListener listener) {
        if (listener instanceof NumberKeyListener) {
            return listener;
        } else if (listener instanceof EmojiKeyListener) {
            return listener;
        } else if (listener == null) {
            return null;
        } else if (listener instanceof NumberKeyListener) {
            return listener;
        } else {
            return new EmojiKeyListener(listener);
        }
    }

    /**
     * Reads `target` as the path and `holder` as the file store. `createNewFile` only returns
     * false when the file already exists. An IOException is logged, not thrown.
     */
    public final void createMarkerFile() {
        String markerPath = (String) target;
        try {
            ((ReportFileStore) holder).getFile(markerPath).createNewFile();
        } catch (IOException ioe) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerPath, ioe);
        }
    }

    @Override
    public final Type responseType() {
        return (Type) target;
    }

    /**
     * Reverses `acquireFileLock`: it releases the lock before closing the channel that holds it.
     * Errors are logged and not passed on.
     */
    public final void releaseFileLock() {
        try {
            ((FileLock) holder).release();
            ((FileChannel) target).close();
        } catch (IOException ioe) {
            Log.e("CrossProcessLock",
                    "encountered error while releasing, ignoring", ioe);
        }
    }

    /**
     * Reaches the watcher through the ErrorInfo wrapper, so it needs the non-29 EditText layout.
     * Setting the state it already has does nothing. On any change, the watcher's init callback is
     * taken off the registry under its write lock. When enabling, the current text is processed
     * again with the registry's present load state.
     */
    public final void setRegistered(boolean isRegistered) {
        ComponentHelper impl = (ComponentHelper) ((ErrorInfo) this.holder).impl;
        EmojiWatcher state = (EmojiWatcher) impl.holder;

        if (state.enabled == isRegistered) {
            return;
        }

        if (state.initCallback != null) {
            EmojiRegistry manager = EmojiRegistry.get();
            InitCallback cb = state.initCallback;

            Checks.checkNotNull(cb, "initCallback cannot be null");

            ReadWriteLock lock = manager.readWriteLock;
            ((ReentrantReadWriteLock) lock).writeLock().lock();
            try {
                manager.initCallbacks.remove(cb);
            } finally {
                ((ReentrantReadWriteLock) lock).writeLock().unlock();
            }
        }

        state.enabled = isRegistered;

        if (isRegistered) {
            EmojiRegistry manager = EmojiRegistry.get();
            EmojiWatcher.processText(state.editText, manager.getLoadState());
        }
    }

    /**
     * `holder` is the executor and `target` the listener. Status 0 delivers the typeface. Any
     * other status delivers that status code as a failure. Both go through the executor, so the
     * listener runs on the executor's thread.
     */
    public void onFontRetrieved(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor) holder;
        CompletionListener appListener =
                (CompletionListener) target;

        int code = result.status;
        if (code == 0) {
            Typeface tf = result.typeface;
            executor.execute(new TypefaceDelivery(appListener, tf, (byte) 6));
        } else {
            executor.execute(new FailureDelivery(appListener, code, (byte) 0));
        }
    }

    /**
     * Works recursively. A LayerDrawable is rebuilt layer by layer. A BitmapDrawable becomes a
     * rounded ShapeDrawable, wrapped in a ClipDrawable when `clipBg` is set. Every other drawable
     * type is returned unchanged.
     */
    public final Drawable applyRoundedCorners(Drawable drawable, boolean clipBg) {
        float r = 5.0f;

        if (drawable instanceof LayerDrawable) {
            LayerDrawable src = (LayerDrawable) drawable;
            int count = src.getNumberOfLayers();
            Drawable[] layers = new Drawable[count];

            for (int i = 0; i < count; ++i) {
                int layerId = src.getId(i);
                boolean shouldClip =
                        layerId == android.R.id.progress ||
                                layerId == android.R.id.secondaryProgress;
                // The decision to clip is made again for each layer, so the caller's `clipBg` does
                // not reach the layers.
                layers[i] = applyRoundedCorners(src.getDrawable(i), shouldClip);
            }

            LayerDrawable out = new LayerDrawable(layers);

            // Copies each layer's id, gravity, size and insets, so the new drawable lays out like
            // the source. The ids also let progress bars find their progress layers.
            for (int i = 0; i < count; ++i) {
                out.setId(i, src.getId(i));
                out.setLayerGravity(i, src.getLayerGravity(i));
                out.setLayerWidth(i, src.getLayerWidth(i));
                out.setLayerHeight(i, src.getLayerHeight(i));
                out.setLayerInsetLeft(i, src.getLayerInsetLeft(i));
                out.setLayerInsetRight(i, src.getLayerInsetRight(i));
                out.setLayerInsetTop(i, src.getLayerInsetTop(i));
                out.setLayerInsetBottom(i, src.getLayerInsetBottom(i));
                out.setLayerInsetStart(i, src.getLayerInsetStart(i));
                out.setLayerInsetEnd(i, src.getLayerInsetEnd(i));
            }

            return out;
        }

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            Bitmap bmp = bmpDrawable.getBitmap();

            // Keeps only the first bitmap met, and only if `holder` was still null.
            if (holder == null) {
                this.holder = bmp;
            }

            // RoundRectShape takes an x and y radius for each of the four corners, eight values in
            // all. Every corner here gets 5 by 5.
            float[] radii = {r, r, r, r, r, r, r, r};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);

            BitmapShader shader =
                    new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);

            // Copies the source's colour filter, so any tint or filter on the bitmap drawable
            // still applies after the shape replaces it.
            shapeDrawable.getPaint()
                    .setColorFilter(bmpDrawable.getPaint().getColorFilter());

            if (clipBg) {
                ClipDrawable clipDrawable = new ClipDrawable(shapeDrawable, 3, 1);
                return clipDrawable;
            }

            return shapeDrawable;
        }

        return drawable;
    }

    static {
        PROGRESS_DRAWABLE_ATTRS = new int[]{
                android.R.attr.indeterminateDrawable,
                android.R.attr.progressDrawable
        };
    }

    @Override
    public final int getEncodeStrategy(EncodeOptions options) {
        // Returns the same value whatever the options.
        return 2;
    }

    /**
     * `result` must be a non-null Boolean, or unboxing throws. False deletes every cached report
     * file: the root files that pass the filter, then the sessions, reports and priority-reports
     * folders. It then completes the unsent-reports signal and returns a finished task. True
     * releases the data-collection task and chains onto the task in `target`, on the background
     * worker's executor.
     */
    @Override
    public final DeferredTask then(Object result) {
        Boolean enabled = (Boolean) result;
        CrashController controller = (CrashController) holder;

        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            ReportFileStore store = controller.fileStore;
            ReportFileFilter filter = CrashController.REPORT_FILE_FILTER;

            // The return value of `delete` is ignored, so a file that cannot be removed stays
            // without any error.
            for (File f : (List<File>) ReportFileStore.safeList(((File) store.rootDir).listFiles(filter))) {
                f.delete();
            }

            ReportFileStore reportStore = ((ReportPersistence) controller.reportingCoordinator.persistence).fileStore;
            ReportPersistence.deleteFiles(ReportFileStore.safeList(((File) reportStore.sessionsDir).listFiles()));
            ReportPersistence.deleteFiles(ReportFileStore.safeList(((File) reportStore.reportsDir).listFiles()));
            ReportPersistence.deleteFiles(ReportFileStore.safeList(((File) reportStore.priorityReportsDir).listFiles()));

            // Marks the unsent reports as handled once their files have been removed.
            controller.unsentReportsAvailable.trySetResult(null);

            return TaskResults.completed(null);
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }

        boolean booleanValue = enabled;
        DataCollectionManager dataCollection = controller.dataCollection;

        if (booleanValue) {
            ((TaskCompletionHandler) dataCollection.taskSource).trySetResult(null);
            // TaskHelper gets this helper, so the chained step can read the same `holder` and
            // `target`.
            return ((DeferredTask) this.target).onSuccessTask(
                    (WorkerExecutor) controller.backgroundWorker.executor,
                    new TaskHelper(this)
            );
        }

        Log2.error("An invalid data collection token was used.");
        return null;
    }

    @Override
    public final void onComplete() {
        ((CompletionObserver) holder).onComplete();
    }

    @Override
    public final void receive(BusEvent event) {
        EventDispatcher.dispatch((EventTarget) target, event);
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        ListRow widget = (ListRow) obj;
        BitmapFileWriter worker = (BitmapFileWriter) holder;

        Object drawable = widget.get();
        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();

        BitmapPoolSource helper = (BitmapPoolSource) target;
        return worker.encode(new PooledBitmap(helper, bmp), file, options);
    }

    /**
     * Asks the sub-decor to apply insets again before delegating, so the window can lay out again
     * while the action mode is shown.
     */
    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, ActionMenu menu) {
        ActivityDelegate activity = (ActivityDelegate) holder;
        View decor = activity.subDecor;
        WeakHashMap map = ViewSupport.viewTags;
        decor.requestApplyInsets();
        return ((ActionModeCallbackWrapper) target).onPrepareActionMode(mode, menu);
    }

    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        return ((ActionModeCallbackWrapper) target).onActionItemClicked(mode, item);
    }

    /**
     * Delegates first, then tidies the host. It cancels any pending popup show and fades out the
     * action-mode view. It tells the app callback the mode finished, clears the mode and asks for
     * new insets.
     */
    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) target;
        wrapper.onDestroyActionMode(mode);

        ActivityDelegate host = (ActivityDelegate) holder;

        if (host.actionModePopup != null) {
            host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        }

        if (host.actionModeView != null) {
            // Any running fade is cancelled before the new one starts, so two animations never set
            // the view's alpha at the same time.
            ViewAnimation anim = host.fadeAnim;
            if (anim != null) {
                anim.cancel();
            }

            ViewAnimation animOut = ViewSupport.animate(host.actionModeView);
            animOut.alpha(0.0F);
            host.fadeAnim = animOut;

            FadeOutListener listener = new FadeOutListener(this, (byte) 2);
            animOut.setListener(listener);
        }

        // The app callback still gets the finished mode before `actionMode` is cleared.
        host.appCompatCallback.onSupportActionModeFinished(host.actionMode);
        host.actionMode = null;

        View decor = host.subDecor;
        WeakHashMap map = ViewSupport.viewTags;
        decor.requestApplyInsets();

        host.updateStatusGuard();
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, ActionMenu menu) {
        return ((ActionModeCallbackWrapper) target).onCreateActionMode(mode, menu);
    }

    /**
     * With no executor, the call is returned as it is. Otherwise results from the call are moved
     * onto that executor.
     */
    @Override
    public final Object adapt(ServiceCall call) {
        CallbackExecutor executor = (CallbackExecutor) holder;
        if (executor == null) {
            return call;
        }
        return new ExecutorBoundCall(executor, call);
    }

    @Override
    public final void onError(Throwable throwable) {
        ((CompletionObserver) holder).onError(throwable);
    }

    /**
     * Results come from the executor of the bound call in `holder`. The final byte tells
     * DeliveryTask whether it carries a response or a failure.
     */
    @Override
    public final void onResult(RemoteCall call, RemoteResponse response) {
        ExecutorBoundCall host = (ExecutorBoundCall) holder;
        CallbackExecutor dispatcher = host.executor;
        ResultCallback3 callback = (ResultCallback3) target;
        dispatcher.execute(new DeliveryTask(this, callback, response, (byte) 2));
    }

    @Override
    public final void onError2(RemoteCall call, Throwable t) {
        ExecutorBoundCall host = (ExecutorBoundCall) holder;
        CallbackExecutor dispatcher = host.executor;
        ResultCallback3 callback = (ResultCallback3) target;
        dispatcher.execute(new DeliveryTask(this, callback, t, (byte) 3));
    }

    /**
     * `extras` must be non-null, because it is read right after logging. Events with no name are
     * ignored. Missing params become an empty Bundle, so receivers always get a Bundle. A null
     * receiver slot drops the event.
     */
    public final void onAnalyticsEvent(int id, Bundle extras) {
        Locale locale = Locale.US;

        String msg = "Analytics listener received message. ID: " + id +
                ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }

        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            // Events from the crash reporter's own origin go to the first receiver
            AnalyticsReceiver receiver = "clx".equals(params.getString("_o"))
                    ? (ContactStorage) this.target
                    : (AuthManager) this.holder;

            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * Holds one lock file in the app's files folder. `channel.lock()` blocks until no other
     * process holds it. An OverlappingFileLockException means this process already holds it. On
     * any failure the partly opened resources are closed and null is returned, so callers must
     * check for null before calling `releaseFileLock`.
     */
    public static ComponentHelper acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            return new ComponentHelper(channel, lock, (byte) 20, false);
        } catch (OverlappingFileLockException | IOException | Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);

            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }
    }

    /**
     * Interfaces also carry the abstract modifier, so the interface test must come first to get
     * its own message. A concrete class gets null.
     */
    public static String getInstantiationError(Class<?> clazz) {
        String res;

        int mod = clazz.getModifiers();

        if (Modifier.isInterface(mod)) {
            res = "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(clazz.getName());
        } else if (Modifier.isAbstract(mod)) {
            res = "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + clazz.getName()
                    + "\n"
                    + "See https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        } else {
            res = null;
        }

        return res;
    }

    /**
     * Tries each way in a fixed order and takes the first that fits. It checks entries for the
     * exact type and then the raw type, enum containers, the type's own no-argument constructor
     * and default collection and map implementations. Then it gives an error for abstract types,
     * and last either a reflective or a failing factory. Example: `Queue` is an interface, so no
     * constructor is tried. ArrayList, LinkedHashSet and TreeSet are not Queues, so ArrayDeque is
     * chosen.
     */
    public final InstanceFactory createTypeAdapter(TypeKey typeToken, boolean allowSpecialized) {
        Type requestedType = typeToken.type;
        Class<?> rawType = typeToken.rawType;

        Map factoriesByType = (Map) this.target;
        Object cached1 = factoriesByType.get(requestedType);

        if (cached1 != null) {
            CreatorCheck.verify();
            return null;
        }

        Object cached2 = factoriesByType.get(rawType);

        if (cached2 != null) {
            CreatorCheck.verify();
            return null;
        }

        EnumContainerFactory enumFactory;
        // EnumSet is tested with isAssignableFrom because its real instances are private
        // subclasses. EnumMap is matched only exactly.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumFactory = new EnumContainerFactory(requestedType, (byte) 1);
        } else if (rawType == EnumMap.class) {
            enumFactory = new EnumContainerFactory(requestedType, (byte) 0);
        } else {
            enumFactory = null;
        }
        if (enumFactory != null) {
            return enumFactory;
        }

        // Runs the checks in the `holder` list before any constructor is looked at.
        PermissionChecks.checkAll((List) this.holder);

        // Prefer the type's own no-argument constructor
        InstanceFactory factoryReturn = null;

        // An abstract class's constructor cannot create an instance, so no constructor is looked
        // up.
        if (Modifier.isAbstract(rawType.getModifiers())) {
            // skip
        } else {
            Constructor<?> constructor = null;
            try {
                constructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                constructor = null;
            }

            if (constructor != null) {
                String accessErr = null;
                try {
                    // `setAccessible` can fail, for example under module access rules. The message
                    // is kept in a FailingFactory instead of being thrown here.
                    constructor.setAccessible(true);
                } catch (Exception e) {
                    accessErr = "Failed making constructor '"
                            + ReflectionUtils.constructorToString(constructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage()
                            + ReflectionUtils.troubleshootingSuffix(e);
                }

                if (accessErr != null) {
                    factoryReturn = new FailingFactory(accessErr);
                } else {
                    factoryReturn = new ReflectiveFactory(constructor, (byte) 13);
                }
            }
        }

        // Default implementations for common collection and map interfaces
        if (factoryReturn == null) {
            if (Collection.class.isAssignableFrom(rawType)) {
                // Each test asks whether the requested type can hold the default. So `Collection`
                // or `List` gets ArrayList, `Set` gets LinkedHashSet, `SortedSet` gets TreeSet and
                // `Queue` gets ArrayDeque.
                if (rawType.isAssignableFrom(ArrayList.class)) {
                    factoryReturn = new Log2((byte) 14);
                } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                    factoryReturn = new Log2((byte) 15);
                } else if (rawType.isAssignableFrom(TreeSet.class)) {
                    factoryReturn = new Log2((byte) 16);
                } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                    factoryReturn = new Log2((byte) 17);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                // In the same way, `Map` gets LinkedHashMap, `SortedMap` gets TreeMap, and the
                // concurrent map interfaces get ConcurrentHashMap or ConcurrentSkipListMap.
                if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                    factoryReturn = new Log2((byte) 18);
                } else if (rawType.isAssignableFrom(TreeMap.class)) {
                    factoryReturn = new Log2((byte) 19);
                } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                    factoryReturn = new Log2((byte) 20);
                } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                    factoryReturn = new Log2((byte) 21);
                }
            }
        }

        if (factoryReturn == null) {
            // Reached by abstract classes and interfaces that no default fits, for example a
            // custom interface.
            String reflectMsg = getInstantiationError(rawType);
            if (reflectMsg != null) {
                factoryReturn = new FailingFactory(reflectMsg);
            }
        }

        if (factoryReturn == null) {
            // With `allowSpecialized` false, the type gets a factory that reports the failure.
            // With it true, the raw class goes to a reflective factory of another kind.
            if (!allowSpecialized) {
                String errorMsg =
                        "Unable to create instance of " + rawType +
                                "; Register an InstanceCreator or a TypeAdapter for this type.";
                factoryReturn = new FailingFactory(errorMsg);
            } else {
                factoryReturn = new ReflectiveFactory(rawType, (byte) 14);
            }
        }

        return factoryReturn;
    }
}
