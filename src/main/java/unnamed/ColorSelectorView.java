package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The editor's colour picker: a swatch over red, green and blue sliders. color is the picked
 * colour, always opaque.
 */
public final class ColorSelectorView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public final View swatch;
    public final SeekBar red;
    public final SeekBar green;
    public final SeekBar blue;

    public ColorSelectorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        swatch = new View(context);
        addView(swatch, new LayoutParams(LayoutParams.MATCH_PARENT, padding * 4));
        red = addSlider(context);
        green = addSlider(context);
        blue = addSlider(context);
        setColor(Color.BLACK);
    }

    private SeekBar addSlider(Context context) {
        SeekBar slider = new SeekBar(context);
        slider.setMax(255);
        slider.setOnSeekBarChangeListener(this);
        addView(slider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return slider;
    }

    public final int getColor() {
        return Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
    }

    public final void setColor(int color) {
        red.setProgress(Color.red(color));
        green.setProgress(Color.green(color));
        blue.setProgress(Color.blue(color));
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(getColor());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
