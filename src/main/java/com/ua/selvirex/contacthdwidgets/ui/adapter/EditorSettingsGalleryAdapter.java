/*
 * Turns a widget's edit capabilities into a strip of settings tabs, one for each editable setting,
 * in a fixed order. setData rebuilds the visible list from the widget and then tells the gallery
 * to refresh. Each tab view is created once per setting id and cached, so later rebuilds reuse it
 * and update only its right divider. A view's tag is its setting id, which lets callers map a page
 * position to a setting and back. setIndicator must be called before setData or
 * getCurrentSettingsTypeId, because both use the indicator.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;

import java.util.ArrayList;
import java.util.HashMap;

public class EditorSettingsGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    /**
     * Pages currently shown, in display order. The list is empty until setData runs, so getCount
     * starts at 0.
     */
    private ArrayList<GalleryItemView> pageIndicatorViewList = new ArrayList<>();
    /**
     * Cache of tab views keyed by setting id. It is kept across setData calls, so moving between
     * widgets does not re-inflate tabs that were already built.
     */
    private HashMap<Integer, GalleryItemView> indicatorViewHashMap = new HashMap<>();
    private LayoutInflater inflater;

    public EditorSettingsGalleryAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
    }

    public void setIndicator(CustomViewPageGallery indicator) {
        this.indicator = indicator;
    }

    @Override
    public int getCount() {
        return pageIndicatorViewList.size();
    }

    @Override
    public GalleryItemView getView(int position) {
        return pageIndicatorViewList.get(position);
    }

    public void setData(Widget widget) {
        pageIndicatorViewList = getPageIndicatorList(widget);
        // The list is swapped before the notify so the gallery reads the new count and views. A
        // null indicator makes this throw.
        indicator.notifyDataSetChanged();
    }

    public ArrayList<GalleryItemView> getPageIndicatorList(Widget widget) {
        // A null widget yields an empty list, which leaves the gallery with no pages.
        ArrayList<GalleryItemView> galleryItemViewList = new ArrayList<>();

        if (widget != null) {

            // The order of the checks below is the display order, and the index helpers depend on
            // it. The last argument controls the right divider and is mostly the negation of the
            // next related setting's capability. Example: with border size editable and border
            // color not, border size shows a divider; with both editable, only border color does.
            if (widget.getCanEditUserIds()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_profile, R.drawable.editor_settings_profiles, R.string.setting_profiles, true));
            }
            // Random is present for every non-null widget, always with its divider shown.
            galleryItemViewList.add(getGalleryItemView(R.id.settings_random, R.drawable.editor_settings_random, R.string.setting_random, true));
            if (widget.getCanEditLastItemsCountId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_last_items_count, R.drawable.editor_settings_count, R.string.setting_items_count, true));
            }
            if (widget.getCanEditSortTypeId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_sorting, R.drawable.editor_settings_bg_group, R.string.setting_sorting, true));
            }

            if (widget.getCanEditPhotoVisibilityId()) {
                // The divider after photo visibility is hidden when the mask can be edited,
                // because the mask tab may follow.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_photo_visibility, R.drawable.editor_settings_photo_visibility, R.string.setting_photo_visibility, !widget.getCanEditMaskId()));
            }
            // Mask is added when the mask is editable and either the folder image mask id is 0 or
            // the folder image mask cannot be edited. For example, with both editable and a folder
            // mask id of 3, no mask tab appears.
            if ((widget.getCanEditMaskId() && widget.getFolderImageMaskId() != null && widget.getFolderImageMaskId() == 0) || (widget.getCanEditMaskId() && !widget.getCanEditFolderImageMaskId())) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_mask, R.drawable.editor_settings_frame, R.string.setting_mask, !widget.getCanEditBorderSize()));
            }
            if (widget.getCanEditBorderSize()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_border_size, R.drawable.editor_settings_frame, R.string.setting_border_size, !widget.getCanEditBorderColor()));
            }
            if (widget.getCanEditBorderColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_border_color, R.drawable.editor_settings_frame, R.string.setting_border_color, true));
            }
            if (widget.getCanEditGroupBackgroundId()) {
                // Group background, its color, angle and transparency form a chain; each tab's
                // divider depends on whether the next one in the chain is editable.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_group_background, R.drawable.editor_settings_bg_group, R.string.setting_background_group, !widget.getCanEditGroupBackgroundColor()));
            }
            if (widget.getCanEditGroupBackgroundColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_group_background_color, R.drawable.editor_settings_color, R.string.setting_background_color, !widget.getCanEditGroupBackgroundAngleId()));
            }
            if (widget.getCanEditGroupBackgroundAngleId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_group_background_angle, R.drawable.editor_settings_color, R.string.setting_background_angle, !widget.getCanEditGroupBackgroundTransparency()));
            }
            if (widget.getCanEditGroupBackgroundTransparency()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_group_background_transparency, R.drawable.editor_settings_color, R.string.setting_background_transparency, true));
            }
            if (widget.getCanEditBackgroundId()) {
                // The widget background chain follows the same pattern: background, color, angle,
                // then transparency, which always shows its divider.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_background, R.drawable.editor_settings_bg, R.string.setting_background, !widget.getCanEditBackgroundColor()));
            }
            if (widget.getCanEditBackgroundColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_background_color, R.drawable.editor_settings_color, R.string.setting_background_color, !widget.getCanEditBackgroundAngleId()));
            }
            if (widget.getCanEditBackgroundAngleId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_background_angle, R.drawable.editor_settings_color, R.string.setting_background_angle, !widget.getCanEditBackgroundTransparency()));
            }
            if (widget.getCanEditBackgroundTransparency()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_background_transparency, R.drawable.editor_settings_color, R.string.setting_background_transparency, true));
            }
            if (widget.getCanEditFolderImageMaskId()) {
                // The folder image tab shows its divider only when the folder image mask id is 0.
                // This matches the next check, which adds the folder image color tab only for a
                // non-null, non-zero id.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_folder_image, R.drawable.editor_settings_frame, R.string.setting_folder_image, widget.getFolderImageMaskId() == 0));
            }
            if (widget.getFolderImageMaskId() != null && widget.getFolderImageMaskId() != 0) {
                if (widget.getCanEditFolderImageColor()) {
                    galleryItemViewList.add(getGalleryItemView(R.id.settings_folder_image_color, R.drawable.editor_settings_color, R.string.setting_folder_image_color, true));
                }
            }

            if (widget.getCanEditFolderName()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_folder_name, R.drawable.editor_settings_folder_name, R.string.setting_folder_name, !widget.getCanEditNameVisibilityId()));
            }
            if (widget.getCanEditNameVisibilityId()) {
                // The divider appears only when neither name position nor name color is editable.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_visibility, R.drawable.editor_settings_name_visibility, R.string.setting_name_visibility, !widget.getCanEditNamePositionId() && !widget.getCanEditNameColor()));
            }
            if (widget.getCanEditNameTypeId()) {
                // Name format, click action icon visibility and menu style always pass false, so
                // their divider is always hidden.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_format, R.drawable.editor_settings_name_position, R.string.setting_name_format, false));
            }
            if (widget.getCanEditNamePositionId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_position, R.drawable.editor_settings_name_position, R.string.setting_name_position, !widget.getCanEditNameColor()));
            }
            if (widget.getCanEditNameColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_color, R.drawable.editor_settings_color, R.string.setting_name_color, !widget.getCanEditNameFontId()));
            }
            if (widget.getCanEditNameFontId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_font, R.drawable.editor_settings_color, R.string.setting_font, !widget.getCanEditNameBackgroundColor()));
            }
            if (widget.getCanEditNameBackgroundColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_background_color, R.drawable.editor_settings_color, R.string.setting_background_color, !widget.getCanEditNameBackgroundTransparency()));
            }
            if (widget.getCanEditNameBackgroundTransparency()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_background_transparency, R.drawable.editor_settings_color, R.string.setting_background_transparency, !widget.getCanEditNameBackgroundAngleId()));
            }
            if (widget.getCanEditNameBackgroundAngleId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_name_background_angle, R.drawable.editor_settings_color, R.string.setting_background_angle, true));
            }

            if (widget.getCanEditMessageTypeId()) {
                // Message type hides its divider only when message color is editable and follows
                // it.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_message_type, R.drawable.editor_settings_message_type, R.string.setting_message_type, !widget.getCanEditMessageColor()));
            }
            if (widget.getCanEditMessageColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_message_color, R.drawable.editor_settings_color, R.string.setting_message_color, true));
            }
            if (widget.getCanEditDateColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_date_color, R.drawable.editor_settings_color, R.string.setting_date_color, true));
            }
            if (widget.getCanEditPhoneNumberColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_phone_number_color, R.drawable.editor_settings_color, R.string.setting_number_color, true));
            }

            if (widget.getCanEditButtons()) {
                // Buttons hides its divider only when the button color tab follows it.
                galleryItemViewList.add(getGalleryItemView(R.id.settings_buttons, R.drawable.editor_settings_buttons, R.string.setting_buttons, !widget.getCanEditButtonColor()));
            }
            if (widget.getCanEditButtonColor()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_button_color, R.drawable.editor_settings_color, R.string.setting_buttons_color, true));
            }
            if (widget.getCanEditClickActionId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_click_action, R.drawable.editor_settings_click_action, R.string.setting_click_action, !widget.getCanEditClickActionIconVisibilityId()));
            }
            if (widget.getCanEditClickActionIconVisibilityId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_click_action_icon_visibility, R.drawable.editor_settings_click_action, R.string.setting_click_action_icon_visibility, false));
            }
            if (widget.getCanEditMenuStyleId()) {
                galleryItemViewList.add(getGalleryItemView(R.id.settings_menu_style, R.drawable.editor_settings_click_action, R.string.setting_menu_style, false));
            }
        }

        return galleryItemViewList;
    }

    private GalleryItemView getGalleryItemView(int itemId, int imageResId, int textResId, boolean showRightDivider) {

        // A cached view keeps the icon and text it was created with. Only the divider is
        // refreshed, because which tabs follow depends on the widget.
        GalleryItemView galleryItemView = indicatorViewHashMap.get(itemId);

        if (galleryItemView == null) {
            // On a cache miss the view is created and stored, so the same id returns this instance
            // from then on.
            galleryItemView = createIndicatorView(itemId, imageResId, textResId, showRightDivider);
            indicatorViewHashMap.put(itemId, galleryItemView);
        } else {
            setDividerStatus(galleryItemView, showRightDivider);
        }

        return galleryItemView;
    }

    /**
     * Inflates the settings tab layout, fills in the icon and label, sets the divider and tags the
     * view with its setting id. It does not touch the cache, so a direct call always returns a new
     * view.
     */
    public GalleryItemView createIndicatorView(int itemId, int imageResId, int textResId, boolean showRightDivider) {

        GalleryItemView pagerIndicatorView = (GalleryItemView) inflater.inflate(R.layout.editor_settings_gallery_view, null);
        ((ImageView) pagerIndicatorView.findViewById(R.id.icon)).setImageResource(imageResId);
        ((TextView) pagerIndicatorView.findViewById(R.id.name)).setText(textResId);
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the tab.
        pagerIndicatorView.findViewById(R.id.divider).setVisibility(showRightDivider ? View.VISIBLE : View.GONE);

        // The id is stored as a boxed Integer; the lookup methods unbox it back to int.
        pagerIndicatorView.setTag(itemId);

        return pagerIndicatorView;
    }


    private void setDividerStatus(View view, boolean showRightDivider) {
        view.findViewById(R.id.divider).setVisibility(showRightDivider ? View.VISIBLE : View.GONE);
    }

    public int getSettingsTypeId(int position) {
        // Throws for any position outside the list built by the last setData.
        return (int) pageIndicatorViewList.get(position).getTag();
    }

    public int getCurrentSettingsTypeId() {
        // Treats the indicator's current item as an index into this list, so setData must already
        // have filled the list.
        return (int) pageIndicatorViewList.get(indicator.getCurrentItemId()).getTag();
    }

    /**
     * A linear search for the first page whose tag equals itemId. It returns 0 when no page
     * matches, which looks the same as matching the first tab. For example, with pages profile,
     * random and sorting, the sorting id gives 2 and an absent id gives 0.
     */
    public int getSettingsIndexByTypeId(int itemId) {

        int position = 0;
        int count = pageIndicatorViewList.size();

        for (int i = 0; i < count; i++) {
            GalleryItemView galleryItemView = pageIndicatorViewList.get(i);
            int id = (int) galleryItemView.getTag();
            if (id == itemId) {
                position = i;
                break;
            }
        }
        return position;
    }

}
