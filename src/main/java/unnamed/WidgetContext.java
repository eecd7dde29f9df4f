package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.CallLogLoader;

/**
 * What the widget providers build their views from: the stored widgets and users, the recent
 * calls and messages of the list widgets, and the view builder.
 */
public final class WidgetContext {
    public final Context context;
    public final WidgetViewsBuilder viewsBuilder;
    public final WidgetUserRepository userRepository;
    public final CallLogLoader callLogLoader;
    public final SmsRepository smsRepository;

    public WidgetContext(Context context, WidgetViewsBuilder viewsBuilder, WidgetUserRepository userRepository,
                         CallLogLoader callLogLoader, SmsRepository smsRepository) {
        this.context = context;
        this.viewsBuilder = viewsBuilder;
        this.userRepository = userRepository;
        this.callLogLoader = callLogLoader;
        this.smsRepository = smsRepository;
    }
}
