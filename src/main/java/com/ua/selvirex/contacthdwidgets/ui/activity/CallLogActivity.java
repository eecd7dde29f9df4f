/*
 * Screen that lists the call log for one contact, found by the lookup key from its launch intent.
 * The contact's display name becomes the title. When the call-log permission is granted, up to 100
 * entries are loaded into CallLogAdapter, together with a map from each day to that day's first
 * list position, which the header decoration can use. Without the permission, a panel explains why
 * and wires its button either to support or to the permission request. Tapping an entry starts a
 * call to its number and closes the screen.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.BaseActivity;
import com.ua.selvirex.contacthdwidgets.BuildFlags;
import com.ua.selvirex.contacthdwidgets.CallLogAdapter;
import com.ua.selvirex.contacthdwidgets.CallLogClickListener;
import com.ua.selvirex.contacthdwidgets.CallLogHeaderDecoration;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.DividerDecoration;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.PermissionClickListener;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.SupportClickListener;
import com.ua.selvirex.contacthdwidgets.TimeUtils;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.models.CallLogModel;

import java.util.ArrayList;

/**
 * <p>
 * Activity has two logical parts:
 * - list of user's call logs
 * - request to show call logs when necessary permission is not granted
 */
public class CallLogActivity extends BaseActivity implements CallLogClickListener {

    /**
     * These views are assigned by ButterKnife.bind in onCreate through the generated binding
     * class.
     */
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;

    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    @BindView(R.id.noPermissionLayout)
    public LinearLayout noPermissionLayout;

    @BindView(R.id.permissionLayoutTextView)
    public TextView permissionLayoutTextView;

    @BindView(R.id.nextButton)
    public Button nextButton;

    public ContactUtils callLogHelper = ContactUtils.getInstance();
    public CallLogAdapter adapter;

    /**
     * Starts empty, but onCreate replaces it with the intent extra, which is null when the extra
     * is absent.
     */
    public String lookupKey = "";

    /**
     * Creates the intent.
     *
     * @param context   the context
     * @param userId    the user id
     * @param contactId the contact id
     * @param lookup    the lookup key
     * @return the intent
     */
    public static Intent createIntent(Context context, String userId, String contactId, String lookup) {
        // The new-task flag lets callers that are not activities start this screen.
        Intent intent = new Intent(context, CallLogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id", userId);
        intent.putExtra("contact_id", contactId);
        intent.putExtra("lookup_key", lookup);
        return intent;
    }

    /**
     * On request permission button click.
     *
     * @param view the view
     */
    public void onPermissionClick(View view) {
        startActivity(RequestPermissionActivity.createIntent(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_log_list);
        ButterKnife.bind(this);

        ToastUtils.prepareActivity(this, AppConstants.ACTIVITY_OPTIONS, 10);

        if (getIntent() != null) {
            getIntent().getStringExtra("user_id");
            getIntent().getStringExtra("contact_id");
            lookupKey = getIntent().getStringExtra("lookup_key");
        }

        // The title is resolved from the lookup key before the list is set up.
        titleTextView.setText(ContactUtils.getDisplayName(this, lookupKey));

        Resources resources = getResources();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1.0F, displayMetrics);
        // The divider is one pixel high, uses the same padding on both axes and takes the theme
        // divider color.
        int dividerHeight = resources.getDimensionPixelSize(R.dimen.one_px);
        int dividerHeightPadding = resources.getDimensionPixelSize(R.dimen.call_log_divider_padding);
        int dividerWidthPadding = resources.getDimensionPixelSize(R.dimen.call_log_divider_padding);
        int dividerColor = resources.getColor(R.color.theme_divider);
        DividerDecoration dividerItemDecoration = new DividerDecoration(dividerHeight, dividerHeightPadding,
                dividerWidthPadding, dividerColor, null);

        // Fixed size plus a vertical linear layout: rows stack top to bottom, and adapter changes
        // do not resize the list.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(dividerItemDecoration);
        adapter = new CallLogAdapter(this, this);
        CallLogHeaderDecoration headerDecoration = new CallLogHeaderDecoration(adapter);
        recycleView.setAdapter(adapter);
        // Index 1 places the header decoration after the divider decoration added first, so it is
        // applied after the divider.
        recycleView.addItemDecoration(headerDecoration, 1);

        if (PermissionHelper.hasCallLogPermission()) {
            // Reads at most 100 call-log entries for this contact's lookup key.
            ArrayList<CallLogModel> list = callLogHelper.getCallLog(this, lookupKey, 100);
            CallLogAdapter adapter = this.adapter;
            adapter.items = list;
            // First list position of each day
            LongSparseArray<Long> s = new LongSparseArray<>();
            // Records only the first index seen for each day. For entries dated day A, A, then B,
            // the map becomes {A:0, B:2}. Days form contiguous groups only if the list comes back
            // sorted by date.
            for (int i = 0, size = adapter.items.size(); i < size; ++i) {
                long day = TimeUtils.getDayStart(adapter.items.get(i).getDate());
                if (s.indexOfKey(day) < 0) {
                    s.put(day, (long) i);
                }
            }
            adapter.dayPositions = s;
            // The adapter gets both its items and its day map before redraw.
            adapter.notifyDataSetChanged();
        } else {
            // Without permission, the list stays empty and the explanation panel is shown.
            noPermissionLayout.setVisibility(View.VISIBLE);
            // When the call log is blocked by a build flag, the text and button switch to support;
            // otherwise the button opens the permission request.
            if (BuildFlags.callLogBlocked) {
                permissionLayoutTextView.setText(R.string.permission_blocked_by_google);
                nextButton.setText(R.string.support);
                nextButton.setOnClickListener(new SupportClickListener(this));
            } else {
                nextButton.setOnClickListener(new PermissionClickListener(this));
            }
        }
    }

    @Override
    public void onCallLogClick(View v, int position) {
        CallLogAdapter adapter = this.adapter;
        CallLogModel callLogModel;
        if (adapter.items.size() > position) {
            callLogModel = adapter.items.get(position);
        } else {
            callLogModel = null;
        }
        if (callLogModel != null) {
            Intent intent = IntentUtils.createCallIntent(this, callLogModel.getNumber());
            if (IntentUtils.isIntentAvailable(this, intent)) {
                startActivity(intent);
                // The screen closes only when a dialer handled the intent; otherwise it stays open
                // and shows a toast.
                finish();
            } else {
                ToastUtils.showToast(this, R.string.toast_application_not_found);
            }
        }
    }

    /**
     * On help button click.
     *
     * @param view the view
     */
    public void onHelpClick(View view) {
        // Opens support if some app can handle the intent; otherwise it shows the same not-found
        // toast as a failed call.
        Intent intent = IntentUtils.createSupportIntent(this);
        if (IntentUtils.isIntentAvailable(this, intent)) {
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, R.string.toast_application_not_found);
        }
    }
}
