package unnamed;

/**
 * Which rows a collection widget's RemoteViewsService serves: the group's users, the last calls or
 * the last SMS. WidgetRemoteViewsFactory picks the row source and the provider by ordinal.
 */
public enum WidgetListType {
    GROUP,
    LAST_CALLS,
    LAST_SMS
}
