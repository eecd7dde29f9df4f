/*
 * Holds a target object and a kind byte, and invoke branches on that kind to run one of five
 * unrelated two-argument operations. These are: a fold step that checks a flow emission's
 * coroutine context against the collector's context, two text searches returning a (position,
 * length) pair, a user contact-type update via a background call, and a post-save step in the
 * widget editor. The target's expected type and both argument types depend on the kind, so a
 * mismatched pairing fails with a ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity;

import java.util.List;
import java.util.NoSuchElementException;

public final class MultiFunction implements Function2Like {

    /**
     * Kinds 0 to 3 select the matching case, and any other value runs the widget editor branch.
     */
    public final byte kind;
    public final Object target;

    public MultiFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object o, Object b) {
        switch (this.kind) {
            // Called once per context element with a running count, and returns the count plus one
            // when the element matches the collector's context. Integer.MIN_VALUE marks a
            // mismatch.
            case 0: {
                CheckedFlowCollector collector = (CheckedFlowCollector) this.target;
                int count = ((Integer) o).intValue();
                ContextElement element = (ContextElement) b;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // The job element is not compared by identity. The emitting job's chain is walked
                // instead, so emissions from nested scoped jobs of the collecting job still count
                // as the same coroutine.
                if (key == JobKeyHolder.KEY) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob emitter = null;
                    CoroutineJob current = (CoroutineJob) element;
                    // Walk up through scoped jobs until the collecting job or a non-scoped job is reached
                    while (true) {
                        if (current != null) {
                            if (current != collectJob && (current instanceof ScopedJob)) {
                                // The parent handle is read with a volatile read through the
                                // Unsafe field offset, and a missing handle ends the walk with a
                                // null job.
                                ParentHandle handle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile((ScopedJob) current, JobFields.PARENT_HANDLE_OFFSET);
                                current = handle != null ? handle.getParent() : null;
                            } else {
                                emitter = current;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // When the walk ends on any job other than the collector's, including null
                    // while a collecting job exists, emission came from another coroutine and is
                    // rejected.
                    if (emitter != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no job in either context, both are null, so the check passes but the
                    // count is not increased.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element == collectElement) {
                    count++;
                } else {
                    // Any non-job element that differs from the collector's makes the total
                    // negative, so the caller can detect the mismatch.
                    count = Integer.MIN_VALUE;
                }
                return Integer.valueOf(count);
            }

            case 1: {
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) o;
                int intValue = ((Integer) b).intValue();
                charSequence.getClass();
                int index = StringUtils.indexOfAny(charSequence, chars, intValue, false);
                // Returns the first position at or after the start index of any of the target
                // characters, paired with match length 1, or null when none occurs.
                return index >= 0 ? new Tuple(Integer.valueOf(index), 1) : null;
            }

            // Finds the earliest position at or after the start index where any of the target
            // strings begins. When several strings match at one position, the first one in list
            // order wins, and the result pairs that position with the matched string's length.
            case 2: {
                List list = (List) this.target;
                CharSequence charSequence2 = (CharSequence) o;
                int intValue2 = ((Integer) b).intValue();
                charSequence2.getClass();
                Tuple match;
                search: {
                    // A one-element list is handled by a plain substring search for its only
                    // string.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            Failures.illegalArgument("List has more than one element.");
                            return null;
                        }
                        String single = (String) list.get(0);
                        int index = StringUtils.indexOf(charSequence2, single, intValue2, false, 4);
                        match = index >= 0 ? new Tuple(Integer.valueOf(index), single) : null;
                    } else {
                        // A negative start index is clamped to 0 before scanning.
                        intValue2 = intValue2 < 0 ? 0 : intValue2;
                        SteppedRange range = new IntSpan(intValue2, charSequence2.length(), 1);
                        boolean isString = charSequence2 instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            if (step > 0 && intValue2 <= last || step < 0 && last <= intValue2) {
                                while (true) {
                                    String found = null;
                                    for (Object candidate : list) {
                                        String s = (String) candidate;
                                        // Plain Strings use String.regionMatches. Other
                                        // CharSequences go through StringUtils.regionMatches below
                                        // with the same case-sensitive comparison.
                                        if (s.regionMatches(0, (String) charSequence2, intValue2, s.length())) {
                                            found = s;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new Tuple(Integer.valueOf(intValue2), found);
                                        break search;
                                    }
                                    // The scan stops after checking the range's last position, so
                                    // a string that never matches gives a null result.
                                    if (intValue2 == last) {
                                        break;
                                    }
                                    intValue2 += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && intValue2 <= last || step < 0 && last <= intValue2) {
                            while (true) {
                                String found = null;
                                for (Object candidate : list) {
                                    String s = (String) candidate;
                                    if (StringUtils.regionMatches(s, 0, charSequence2, intValue2, s.length(), false)) {
                                        found = s;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Tuple(Integer.valueOf(intValue2), found);
                                    break search;
                                }
                                if (intValue2 == last) {
                                    break;
                                }
                                intValue2 += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Object first = match.first;
                    // The matched string is replaced by its length. Example: for the strings
                    // ["ab", "c"] searched in "xcab" from 0, position 1 matches "c", so the result
                    // is (1, 1).
                    return new Tuple(first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
            }

            // Stores a new contact type for the given user through the repository, then runs the
            // activity's success action.
            case 3: {
                UsersActivity usersActivity = (UsersActivity) this.target;
                ContactType contactType = (ContactType) o;
                User user = (User) b;
                int flags = UsersActivity.DEFAULT_FLAGS;
                contactType.getClass();
                user.getClass();
                UsersViewModel viewModel = usersActivity.getViewModel();
                ActivityAction onSuccess = new ActivityAction(usersActivity, (byte) 4);
                UserRepository repository = viewModel.repository;
                repository.getClass();
                UserUpdateCall call = new UserUpdateCall(true, repository, contactType, null, user);
                // The update call runs on the io scheduler, and SchedulingObserver delivers its
                // result on the Android main-thread scheduler.
                MapUtils single = new CallableSingle(call, (byte) 1).subscribeOn(SchedulerHolder.io);
                Scheduler mainScheduler = AndroidMainThread.scheduler();
                CallbackWrapper callbackWrapper = new CallbackWrapper(onSuccess, (byte) 7);
                ConsumerAdapter consumer = new ConsumerAdapter(callbackWrapper, (byte) 12);
                ErrorConsumer onError = ErrorHandlers.DEFAULT;
                // Success goes through the wrapped activity action, and errors go to the shared
                // default error consumer.
                CallbackObserver observer = new CallbackObserver(consumer, onError, (byte) 2);
                try {
                    single.subscribeActual(new SchedulingObserver(observer, mainScheduler));
                } catch (NullPointerException e) {
                    // NullPointerExceptions are rethrown unchanged, and any other failure from
                    // subscribeActual is wrapped by CommonHelpers.wrapAsNpe.
                    throw e;
                } catch (Throwable e) {
                    throw CommonHelpers.wrapAsNpe(e, "subscribeActual failed", e);
                }
                // The observer is registered with the view model's disposables so that the
                // subscription can be released along with the others held there.
                viewModel.disposables.add(observer);
                return Unit.INSTANCE;
            }

            // After the editor completes, either shows a dialog that points the user at background
            // or battery settings, or asks for an in-app review. The dialog takes priority when
            // both flags are set.
            default: {
                WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) this.target;
                boolean showRestrictionDialog = ((Boolean) o).booleanValue();
                boolean askReview = ((Boolean) b).booleanValue();
                if (showRestrictionDialog) {
                    FragmentActivity activity = widgetEditorFragment.getActivity();
                    // A fragment with no attached activity shows no dialog.
                    if (activity != null) {
                        Intent intent = new Intent();
                        // The first candidate is a vendor-specific hidden-apps settings screen,
                        // addressed by component name and given this app's package.
                        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                        intent.putExtra("package_name", "com.zalranix.contactswidget");
                        Intent intent2 = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        // The battery-optimization list is used only if some activity resolves it.
                        // Otherwise the app's own details page is the fallback.
                        if (!PackageUtils.isResolvable(activity, intent2)) {
                            intent2 = null;
                        }
                        if (intent2 == null) {
                            intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent2.setData(Uri.parse("package:com.zalranix.contactswidget"));
                        }
                        // The vendor screen is preferred whenever it resolves, and the dialog's
                        // title and message follow whichever kind of screen was chosen.
                        boolean hasMiuiSettings = PackageUtils.isResolvable(activity, intent);
                        if (!hasMiuiSettings) {
                            intent = null;
                        }
                        Intent intent3 = intent == null ? intent2 : intent;
                        BaseDialog baseDialog = new BaseDialog(activity);
                        DialogLifecycleBinder.bind(baseDialog, activity);
                        if (hasMiuiSettings) {
                            BaseDialog.title(baseDialog, R.string.background_restriction_dialog_title);
                            BaseDialog.message(baseDialog, null, activity.getString(R.string.background_restriction_dialog_text, activity.getString(R.string.app_name)), null, 5);
                        } else {
                            BaseDialog.title(baseDialog, R.string.battery_optimization_dialog_title);
                            BaseDialog.message(baseDialog, null, activity.getString(R.string.battery_optimization_dialog_text, activity.getString(R.string.app_name)), null, 5);
                        }
                        baseDialog.applyStyle();
                        // The positive button gets the activity and the chosen intent. The
                        // negative button only postpones.
                        BaseDialog.positiveButton(baseDialog, R.string.settings, new DispatchAction2(activity, intent3, (byte) 0), 2);
                        BaseDialog.negativeButton(baseDialog, R.string.later, new SwitchFunction((byte) 4), 2);
                        baseDialog.show();
                    }
                } else if (askReview) {
                    ReviewHelper reviewHelper = widgetEditorFragment.getViewModel().reviewHelper;
                    FragmentActivity hostActivity = widgetEditorFragment.requireActivity();
                    hostActivity.getClass();
                    ValueProvider2 valueProvider2 = new ValueProvider2((byte) 3);
                    reviewHelper.getClass();
                    // A failure to request the review flow is logged, not propagated, so saving
                    // still completes normally.
                    try {
                        ReviewFlowTask task = reviewHelper.manager.requestReviewFlow();
                        task.getClass();
                        task.addOnCompleteListener(new ReviewFlowListener(reviewHelper, hostActivity, valueProvider2, (byte) 6));
                    } catch (Exception e) {
                        AppLogger.INSTANCE.error(e, "Ask review error");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
