/*
 * Opens the text colour panel on the processing screen and wires every control in it again on each
 * tap. It hides the tools, art and format layouts, shows the text style panel and the colour
 * layout, and then looks up the tab buttons, seek bar, point label, colour-wheel icon and bottom
 * list by id. Each of the three target tabs gets its own handler, the colour icon opens the wheel
 * dialog, setupTextColors fills the list, and the solid and gradient buttons get their own
 * handlers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class CollageColorButtonClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public CollageColorButtonClickListener(ProcessActivity processActivity) {
        this.activity = processActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the colour layout stays visible among the sibling panels, so an earlier panel
        // cannot cover it.
        this.activity.textToolsLayout.setVisibility(View.GONE);
        this.activity.artLayout.setVisibility(View.GONE);
        this.activity.formatLayout.setVisibility(View.GONE);
        ProcessActivity.textStylePanel.setVisibility(View.VISIBLE);
        this.activity.colorViewLayout.setVisibility(View.VISIBLE);
        ProcessActivity processActivity = this.activity;
        Button fontColorButton = (Button) processActivity.findViewById(R.id.btn_font_color);
        Button labelButton = (Button) processActivity.findViewById(R.id.btn_label);
        Button borderButton = (Button) processActivity.findViewById(R.id.btn_border);
        Button btnGradientV = (Button) processActivity.findViewById(R.id.btn_gradiant_v);
        Button btnColorV = (Button) processActivity.findViewById(R.id.btn_color_v);
        SeekBar seekBorder = (SeekBar) processActivity.findViewById(R.id.seek_border);
        TextView txtPoint = (TextView) processActivity.findViewById(R.id.txt_point);
        ImageView imgColor = (ImageView) processActivity.findViewById(R.id.img_color);
        RecyclerView recyclerColorBottom = (RecyclerView) processActivity.findViewById(R.id.recycler_color_bootom);
        // Each target tab passes its own button first and the other two after it.
        // setOnClickListener replaces any handler set the last time the panel was opened.
        fontColorButton.setOnClickListener(new FontColorTabListener(processActivity, fontColorButton, labelButton, borderButton, txtPoint, seekBorder, recyclerColorBottom));
        labelButton.setOnClickListener(new LabelTabListener(processActivity, labelButton, fontColorButton, borderButton, txtPoint, seekBorder, recyclerColorBottom));
        borderButton.setOnClickListener(new BorderTabListener(processActivity, borderButton, fontColorButton, labelButton, txtPoint, seekBorder, recyclerColorBottom));
        imgColor.setOnClickListener(new ColorPickerClickListener(processActivity));
        // The list is filled here, so it already shows colours before any tab is tapped.
        processActivity.setupTextColors(txtPoint, seekBorder, recyclerColorBottom);
        btnColorV.setOnClickListener(new ColorTabListener(processActivity, btnColorV, btnGradientV, txtPoint, seekBorder, recyclerColorBottom));
        btnGradientV.setOnClickListener(new TextStyleClickListener(processActivity, btnGradientV, btnColorV, txtPoint, seekBorder, recyclerColorBottom));
    }
}
