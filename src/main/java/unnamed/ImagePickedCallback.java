package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ua.selvirex.contacthdwidgets.ImageFormat;
import com.ua.selvirex.contacthdwidgets.PhotoFileWriter;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles an image picked for a folder widget in the editor: the picture is cropped square into
 * the widget's folder image file. (Kind 5 of WidgetUpdateCallback, which held it merged.)
 */
public final class ImagePickedCallback implements Function1 {
    public final int requestCode;
    public final Intent intent;
    public final ImageFileCreator imageFileCreator;

    /**
     * Handles a picked image for the request with this code.
     */
    public ImagePickedCallback(int requestCode, Intent intent, ImageFileCreator imageFileCreator) {
        this.requestCode = requestCode;
        this.intent = intent;
        this.imageFileCreator = imageFileCreator;
    }

    @Override
    public final Object invoke(Object obj) {
        UCrop.Options options;
        Unit unit = Unit.INSTANCE;
        int widgetSystemId = 0;
        Intent intent = this.intent;
        ImageFileCreator imageFileCreator = this.imageFileCreator;
        Uri uri = (Uri) obj;
        // A null uri means nothing was picked: the editor's loading cover goes and no crop
        // starts.
        if (uri != null) {
            if (this.requestCode == 103 && intent != null) {
                imageFileCreator.getClass();
            }
            ImageResultListener taggedDelegate = imageFileCreator.pendingRequest;
            if (taggedDelegate != null) {
                WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) taggedDelegate.target;
                FragmentActivity activity = widgetEditorFragment.getActivity();
                if (activity != null) {
                    // In ACTIVE mode the id comes from the pager's selected widget. If
                    // none is selected it stays 0, and the file is named with 0.
                    if (widgetEditorFragment.getViewModel().editorMode == EditorMode.ACTIVE) {
                        WidgetPagerAdapter widgetPagerAdapter = widgetEditorFragment.widgetPagerAdapter;
                        if (widgetPagerAdapter == null) {
                            CommonUtils.throwUninitializedProperty("widgetPagerAdapter");
                            throw null;
                        }
                        Widget selectedWidget = widgetPagerAdapter.getSelectedWidget();
                        if (selectedWidget != null) {
                            widgetSystemId = selectedWidget.getSystemId();
                        }
                    } else {
                        widgetSystemId = widgetEditorFragment.getViewModel().widgetId;
                    }
                    WidgetEditorViewModel viewModel = widgetEditorFragment.getViewModel();
                    // The file name joins the "folder_image_" prefix with the widget id,
                    // so each widget keeps its own image.
                    File imageFile = PhotoFileWriter.buildTargetFile(viewModel.themeProvider, ImageFormat.IMAGE_PNG, MapProviderFactory.concat(widgetSystemId, "folder_image_"));
                    options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    options.setCompressionQuality(90);
                    int maxSize = TextSize.SMALL.type.getSizeInPx();
                    // The crop is square, saved as PNG at quality 90, with both sides
                    // capped at TextSize.SMALL.size.
                    UCrop.of(uri, Uri.fromFile(imageFile)).withAspectRatio(1.0f, 1.0f).withMaxResultSize(maxSize, maxSize).withOptions(options).start((AppCompatActivity) activity);
                }
            }
        } else {
            ImageResultListener taggedDelegate2 = imageFileCreator.pendingRequest;
            if (taggedDelegate2 != null) {
                ((WidgetEditorFragment) taggedDelegate2.target).getViewModel().canEdit.set(Boolean.FALSE);
            }
        }
        // The buffer is reset on every path, including a cancel and a missing pending
        // request.
        imageFileCreator.buffer.clear();
        return unit;
    }
}
