/*
 * An immutable holder of a widget id, a WidgetType and an EditorMode, with value equality, a
 * matching hashCode and a readable toString.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public final class WidgetEditorFragmentArgs {
    public final int widgetId;
    public final WidgetType widgetType;
    public final EditorMode editorMode;

    public WidgetEditorFragmentArgs(int widgetId, WidgetType widgetType, EditorMode editorMode) {
        // checkNotNull runs on both objects before they are stored, which is why equals and
        // hashCode use them without null checks.
        ParameterChecks.checkNotNull("widgetType", widgetType);
        ParameterChecks.checkNotNull("editorMode", editorMode);
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.editorMode = editorMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetEditorFragmentArgs)) {
            return false;
        } else {
            WidgetEditorFragmentArgs that = (WidgetEditorFragmentArgs)other;
            // Fields are compared in declaration order, and type and mode are compared by
            // reference.
            if (this.widgetId != that.widgetId) {
                return false;
            } else if (this.widgetType != that.widgetType) {
                return false;
            } else {
                return this.editorMode == that.editorMode;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier mix: widgetId 5 with type hash a and mode hash b gives (5 * 31 + a) * 31
        // + b, so equal arguments always hash alike.
        return ((Integer.hashCode(this.widgetId) * 31 + this.widgetType.hashCode()) * 31 + this.editorMode.hashCode());
    }

    @Override
    public final String toString() {
        return "WidgetEditorFragmentArgs(widgetId=" + this.widgetId + ", widgetType=" + this.widgetType + ", editorMode=" + this.editorMode + ")";
    }
}
