/*
 * Builds one editor page around a single widget preview and an upgrade banner. The constructor
 * inflates the single or group layout depending on the size config, binds the views, sizes the
 * preview to the widget's dimensions and centres it, then hands the page, the settings and the
 * editor mode to the BaseEditorView. Most public methods only forward to that view, so contacts
 * and listeners must be set through this page after construction. setPaidTextVisible shows the
 * banner for paid widgets, and tapping it opens the upgrade screen.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.BaseEditorView;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.EditorMode;
import com.ua.selvirex.contacthdwidgets.FlowerConfig;
import com.ua.selvirex.contacthdwidgets.SettingsType;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.ui.activity.UpgradeActivity;

import java.util.HashMap;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in the constructor and are null until
 * it runs.
 */
public class EditorWidgetPageView extends LinearLayout {

    public WidgetSettings widgetModel;

    public boolean singleWidget;

    public EditorMode editorMode;

    @BindView(R.id.widgetView)
    public BaseEditorView widgetView;

    @BindView(R.id.isPaidText)
    public TextView isPaidText;


    public EditorWidgetPageView(Activity context, WidgetSettings widgetModel, EditorMode editorMode) {
        super(context);

        this.widgetModel = widgetModel;
        this.editorMode = editorMode;
        // Read once here; the layout choice is not revisited if the size config later changes.
        singleWidget = this.widgetModel.getSizeConfig().singleWidget;

        View layout;
        if (singleWidget) {
            layout = LayoutInflater.from(context).inflate(R.layout.editor_single_widget_page_view, this);
        } else {
            layout = LayoutInflater.from(context).inflate(R.layout.editor_group_widget_page_view, this);
        }
        // Binding must follow inflation, because it looks the views up inside the inflated layout.
        ButterKnife.bind(this, layout);

        // The cast assumes the preview's parent in both layouts is a FrameLayout, otherwise its
        // layout params have another class and this throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) widgetView.getLayoutParams();
        layoutParams.width = AppUtils.getWidgetWidth(this.widgetModel.getSizeConfig());
        layoutParams.height = AppUtils.getWidgetHeight(this.widgetModel.getSizeConfig());

        // Only width, height and gravity are changed on the existing params object; margins from
        // the layout are kept.
        layoutParams.gravity = Gravity.CENTER;


        // The padding is static, so every construction rewrites the value shared by all pages; 20
        // dp at a density of 3 gives 60 px.
        paidTextPadding = ToastUtils.dpToPx(context, 20);

        // The page view is given to the preview before the settings, and the editor mode is set
        // last, after the settings are in place.
        widgetView.setPageView(layout);

        widgetView.setWidgetSettings(this.widgetModel);

        widgetView.setEditorMode(this.editorMode);
    }

    public void setDragAndDropListener(EditorGroupWidgetView.EditorGroupListener dragAndDropListener) {
        widgetView.setDragAndDropListener(dragAndDropListener);
    }

    public void setUserHashMap(HashMap<String, ContactInfo> contacts) {
        widgetView.setUserHashMap(contacts);
    }

    public void setWidgetClickListener(BaseEditorView.WidgetClickListener listener) {
        widgetView.setWidgetClickListener(listener);
    }

    public void updateWidget(SettingsType settingsType) {
        widgetView.updateWidget(settingsType);
    }

    public void refreshWidget() {
        widgetView.refreshWidget();
    }

    /**
     * Passing null asks the preview for a full rebind; in EditorSingleWidgetView that path also
     * resets the click handler.
     */
    public void resetWidget() {
        updateWidget(null);
    }

    public void updateWidgetView() {
        widgetView.updateWidgetView();
    }

    /**
     * Both the paid type and the argument decide the banner: type 2 with false shows it, any other
     * combination hides it with GONE so it takes no space.
     */
    public void setPaidTextVisible(boolean showUpgradeFragment) {
        // Paid widgets (type 2) get an upgrade overlay unless the upgrade screen is already shown
        if (widgetModel.paidType == 2 && !showUpgradeFragment) {

            int widgetType = widgetModel.widgetType;
            FlowerConfig flowerConfig = FlowerConfig.fromWidgetType(widgetType);
            // Height is the paid text height for the widget's FlowerConfig plus the shared
            // padding; for example 100 px plus 60 px gives 160 px.
            isPaidText.getLayoutParams().height = AppUtils.getPaidTextHeight(flowerConfig) + paidTextPadding;
            isPaidText.setVisibility(View.VISIBLE);

        } else {
            isPaidText.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by all instances and set by each constructor call, so it is zero until the first page
     * has been built.
     */
    public static int paidTextPadding;

    @OnClick(R.id.isPaidText)
    public void onUpgradeClickButton(View view) {
        // Starts the upgrade screen from the page's context, which the constructor takes as an
        // Activity.
        getContext().startActivity(UpgradeActivity.createIntent(getContext()));
    }

}
