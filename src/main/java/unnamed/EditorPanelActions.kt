package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.snackbar.Snackbar
import com.ua.selvirex.contacthdwidgets.MaterialPalette
import com.ua.selvirex.contacthdwidgets.PremiumStatus
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment
import com.zalranix.contactswidget.R

/*
 * The settings panel's callbacks and the small UI helpers it calls, written from their callers
 * (EditorSettingsView, WidgetEditorFragment).
 */

/** The palette type of a Material You design. */
typealias MaterialYouPalette = MaterialPalette

/**
 * The fragment's callbacks: 4 the design was stored as a template, 7 no colours could be read
 * from the wallpaper, 8 the contacts access was asked for (the permission banner is updated).
 */
class EditorFragmentCallback(private val fragment: WidgetEditorFragment, private val kind: Int) : Runnable, () -> Unit {
    override fun run() = invoke()

    override fun invoke() {
        when (kind) {
            4 -> Toast.makeText(fragment.requireContext(), R.string.success, Toast.LENGTH_SHORT).show()
            7 -> Toast.makeText(fragment.requireContext(), R.string.live_wallpaper_not_available, Toast.LENGTH_LONG).show()
            else -> fragment.updateContactsPermissionState()
        }
    }
}

/**
 * Two-value callbacks: 1 the colour dialog's OK (the chosen colour goes to the panel's handler),
 * 21 the templates of a widget kind were loaded (the view model stops loading, target gets them).
 */
class CallbackBridge(private val owner: Any, private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 1) {
            (owner as (Any?) -> Any?).invoke((target as ColorSelectorView).color)
        } else {
            (owner as WidgetEditorViewModel).canEdit.set(false)
            (target as (Any?) -> Unit).invoke(value)
        }
    }
}

/** A failed editor task (kind 3): loading stops and the error goes to the screen. */
class ViewModelAction(private val viewModel: WidgetEditorViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.canEdit.set(false)
        viewModel.errorState.value = error
    }
}

/**
 * The stored templates of the edited widget's kind were looked up (kind 1): they are removed and
 * the user is told.
 */
class WidgetRemovedCallback(private val fragment: WidgetEditorFragment, private val widget: Widget, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(templates: Any?) {
        if ((templates as List<*>).isEmpty()) return
        fragment.viewModel.deleteTemplates(widget.widgetNumber, widget.widgetType) {
            Toast.makeText(fragment.requireContext(), R.string.success, Toast.LENGTH_SHORT).show()
            fragment.validateCurrentWidget()
        }
    }
}

/**
 * A Material You design was applied (kind 1): the widget is stored and redrawn, and a snackbar
 * offers to bring back the design it replaced.
 */
class DesignAppliedAction(
    private val fragment: WidgetEditorFragment,
    private val widget: Widget,
    private val activity: Activity,
    private val previous: Widget,
    private val kind: Int,
) : Runnable {
    override fun run() {
        fragment.widgetPagerAdapter.handleEvent(SettingsType.MAGIC_DESIGN)
        fragment.saveWidgetChanges(widget)
        fragment.validateCurrentWidget()
        val bar = BottomMessageBar.make(fragment.binding.rootLayout, activity.getText(R.string.success), 0)
        bar.setAction(DragCallback(widget, previous, fragment, 0))
        bar.anchorTo(fragment.binding.settingsGroup.findViewById(R.id.settingsTypesView))
        bar.show()
    }
}

/** Reads the three colours of a Material You design from the wallpaper. */
class MaterialYouGenerator(@JvmField val context: Context) {
    /** Null for a live wallpaper, one the app may not read, or before API 27. */
    fun fromWallpaper(): MaterialPalette? {
        if (Build.VERSION.SDK_INT < 27) return null
        val manager = WallpaperManager.getInstance(context)
        val colors = try {
            manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        } catch (e: RuntimeException) {
            null
        }
        if (colors == null || manager.wallpaperInfo != null) return null
        val primary = colors.primaryColor.toArgb() or 0xFF000000.toInt()
        val secondary = (colors.secondaryColor ?: colors.primaryColor).toArgb() or 0xFF000000.toInt()
        val content = if (ColorContrast.calculate(Color.WHITE, primary) > 2.3) Color.WHITE else Color.BLACK
        return MaterialPalette(primary, content, secondary)
    }
}

/** With the wallpaper permission granted: the design is made from the wallpaper's colours. */
class WallpaperTask(
    private val onError: Runnable,
    private val activity: Activity,
    private val generator: MaterialYouGenerator,
    private val widget: Widget,
    private val onApplied: Runnable,
) : () -> Unit {
    override fun invoke() {
        val palette = generator.fromWallpaper()
        if (palette == null) {
            onError.run()
            return
        }
        widget.generateMaterialYouDesign(palette)
        onApplied.run()
    }
}

/** The wallpaper permission was refused (kind 0). */
class WallpaperRequest(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, R.string.permission_not_available, Toast.LENGTH_LONG).show()
    }
}

/** The contrast ratio of two colours (the background made opaque). */
object ColorContrast {
    @JvmStatic
    fun calculate(foreground: Int, background: Int): Double =
        ColorUtils.calculateContrast(foreground, background or 0xFF000000.toInt())
}

/** Dynamic colours (Material You) exist from Android 12 on. */
object DynamicColorSupport {
    @JvmStatic
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= 31
}

/** A short message shown for a view of the screen. */
object ViewUtils {
    @JvmStatic
    fun showMessage(activity: Activity, anchor: View?, message: String, onDismiss: Any?, flags: Int) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /** The data-binding adapter for a visible flag: shown, or gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** A snackbar whose action is an undo. */
class BottomMessageBar private constructor(private val snackbar: Snackbar) {
    val view: ViewGroup get() = snackbar.view as ViewGroup

    fun setAction(listener: View.OnClickListener) {
        snackbar.setAction(R.string.undo, listener)
    }

    fun anchorTo(anchor: View?) {
        snackbar.anchorView = anchor
    }

    fun show() = snackbar.show()

    companion object {
        @JvmStatic
        fun make(parent: View, text: CharSequence, duration: Int) = BottomMessageBar(Snackbar.make(parent, text, duration))
    }
}

/** Lists under the names the editor uses. */
object ListUtils {
    /** The ids of a comma-separated list ("3,7,1"), in order. */
    @JvmStatic
    fun toArrayList(ids: String): ArrayList<Int> = ArrayList(ids.split(",").mapNotNull { it.trim().toIntOrNull() })

    @JvmStatic
    fun toArrayList(items: Collection<*>): ArrayList<Any?> = ArrayList(items)

    @JvmStatic
    fun getOrNull(index: Int, items: List<*>): Any? = items.getOrNull(index)
}

/** The app's premium status and the editor's preferences, as the editor reads them. */
class PreferencesHolder(private val premiumStatus: PremiumStatus, private val settings: SharedPreferenceManager) {
    fun isPremium() = premiumStatus.isPremium()

    /** The random design also draws colours unless turned off. */
    val isRandomColorsEnabled: Boolean get() = settings.getBoolean("random_colors", true)
}

/** A material dialog (title, message, buttons, a custom view). */
class BaseDialog(context: Context) {
    @JvmField
    val dialog = MaterialDialog(context, ModalDialog)

    fun show() = dialog.show()

    /** The dialog closes only through its buttons' own actions. */
    fun disableAutoDismiss() = dialog.noAutoDismiss()

    companion object {
        @JvmStatic
        fun title(d: BaseDialog, res: Int) {
            d.dialog.title(res, null)
        }

        @JvmStatic
        fun applyTitle(d: BaseDialog, res: Int) = title(d, res)

        @JvmStatic
        fun message(d: BaseDialog, res: Int?, text: CharSequence?, settings: Any?, flags: Int) {
            d.dialog.message(res, text, null)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun positiveButton(d: BaseDialog, res: Int, click: Any?, flags: Int) {
            d.dialog.positiveButton(res, null, click as ((MaterialDialog) -> Unit)?)
        }

        @JvmStatic
        fun addPositiveButton(d: BaseDialog, res: Int, click: Any?, flags: Int) = positiveButton(d, res, click, flags)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun negativeButton(d: BaseDialog, res: Int, click: Any?, flags: Int) {
            d.dialog.negativeButton(res, null, click as ((MaterialDialog) -> Unit)?)
        }

        @JvmStatic
        fun addNegativeButton(d: BaseDialog, res: Int, click: Any?, flags: Int) = negativeButton(d, res, click, flags)

        /** The dialog's content: a layout (by id) or a view. */
        @JvmStatic
        fun setCustomView(d: BaseDialog, layoutRes: Int?, view: View?) {
            d.dialog.customView(layoutRes, view, false, false, false, false)
        }

        @JvmStatic
        fun getCustomView(d: BaseDialog): View = d.dialog.getCustomView()
    }
}
