package com.ua.selvirex.contacthdwidgets.providers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetPhotoProviderTest {

    private static byte[] read(Context context, Uri uri) throws Exception {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theHomeScreenReadsAWidgetPhotoThroughItsContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "widget_photos");
        dir.mkdirs();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(new File(dir, "widget7_user3.png"))) {
            out.write(png);
        }

        Uri uri = Uri.parse("content://com.zalranix.contactswidget.widgetphoto/widget7_user3?v=1700000000000");
        assertArrayEquals(png, read(context, uri));
    }

    @Test
    public void aKeyCannotReachAFileOutsideThePhotoDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File secret = new File(context.getFilesDir(), "secret.png");
        Files.write(secret.toPath(), new byte[]{1});
        new File(context.getFilesDir(), "widget_photos").mkdirs();

        Uri uri = Uri.parse("content://com.zalranix.contactswidget.widgetphoto/" + Uri.encode("../secret"));
        boolean served;
        try {
            read(context, uri);
            served = true;
        } catch (FileNotFoundException | NullPointerException e) {
            served = false;
        }
        assertFalse(served);
    }
}
