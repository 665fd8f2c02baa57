/*
 * Lets the user pick a text size with a seek bar, previewing it on a sample text and saving it on
 * every change. onCreate applies the stored font style as a theme before the layout is built, then
 * reads the saved size from the "cuetrans_pdo" preferences and places the bar at size minus 12.
 * Each progress change writes the new size back to those preferences and records a matching font
 * style through Preferences, which this screen and LandingPage apply as a theme in their onCreate.
 */
package com.peldetia.cuetrans.fueltrans.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.util.Preferences;

public class ChangeFontSize extends AppCompatActivity {
    Context context;
    RadioButton rb_small, rb_medium, rb_large;

    private SeekBar seekbar;
    TextView sample_txt;

    private SharedPreferences sharedpreferences;

    private RadioGroup radioGroup;
    private RadioButton radioButton;
    private Button btnSave;
    TextView textView10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Preferences preferences = new Preferences(this);
        int themeId = preferences.getFontStyle().getResId();
        // The style must be applied before super.onCreate and setContentView so the inflated views
        // pick up its attributes.
        getTheme().applyStyle(themeId, true);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_font_size);

        this.context = this;
        sharedpreferences = getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);

        // With nothing saved the size is 12, which puts the bar at progress 0.
        int font = sharedpreferences.getInt("fontsize",12);

        seekbar = (SeekBar) findViewById(R.id.seekBar);
        sample_txt = (TextView) findViewById(R.id.textView6);

        textView10 = (TextView)findViewById(R.id.textView10);

        // progress 0 corresponds to font size 12
        seekbar.setProgress(font-12);
        sample_txt.setTextSize(font);
        textView10.setText("Text size : " +font);



        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Size is progress plus 12, e.g. progress 4 gives size 14.
                int curr_prog = progress+12;
                sample_txt.setTextSize(curr_prog);

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("fontsize", curr_prog);
                // commit writes synchronously, so the new size is stored before the callback
                // returns.
                editor.commit();

                textView10.setText("Text size : " +curr_prog);

                //set theme
                Preferences preferences = new Preferences(context);
                // The style name is "f" followed by the size, e.g. "f14" for size 14.
                preferences.setFontStyle("f"+curr_prog);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
