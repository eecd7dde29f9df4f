/*
 * A ViewGroup base that keeps one stroke Paint and a pixel height for a divider line, both sized
 * from md_divider_height. It also holds a flag for whether the divider is drawn and the dialog it
 * belongs to. preparePaint recolours the shared paint from that dialog's theme on every call, so
 * setDialog must come first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalranix.contactswidget.R;

public abstract class DialogDividerView extends ViewGroup {
    public final Paint dividerPaint;
    public final int dividerHeight;
    
    public boolean drawDivider;
    
    public BaseDialog dialog;

    public DialogDividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dividerPaint = new Paint();
        // getDimensionPixelSize rounds to whole pixels, while the stroke width below keeps the
        // fractional getDimension value.
        this.dividerHeight = this.getContext().getResources()
                .getDimensionPixelSize(R.dimen.md_divider_height);
        // ViewGroups skip their own drawing by default; clearing this flag lets a subclass's
        // onDraw run.
        this.setWillNotDraw(false);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.md_divider_height));
        this.dividerPaint.setAntiAlias(true);
    }

    public final Paint preparePaint() {
        Paint paint = this.dividerPaint;
        paint.setColor(this.getDividerColor());
        return paint;
    }

    private int getDividerColor() {
        Context context = this.getDialog().getContext();
        return AppHelper.resolveColor(context, null, R.attr.md_divider_color, null, 10);
    }

    public final BaseDialog getDialog() {
        BaseDialog dialog = this.dialog;
        if (dialog == null) {
            CommonUtils.throwUninitializedProperty("dialog");
            throw null;
        }
        return dialog;
    }

    public final int getDividerHeight() {
        return this.dividerHeight;
    }

    public final boolean getDrawDivider() {
        return this.drawDivider;
    }

    public final void setDialog(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    /**
     * Invalidating makes the new flag take effect at the next draw.
     */
    public final void setDrawDivider(boolean value) {
        this.drawDivider = value;
        this.invalidate();
    }
}
