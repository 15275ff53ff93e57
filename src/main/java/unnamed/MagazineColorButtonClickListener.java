/*
 * Opens the magazine editor's colour panel. It first applies the typed text, hides the font and
 * art panels, and shows the style and colour views. It then looks up the panel's buttons, bar,
 * label and list, and attaches fresh listeners: three target buttons, a colour picker, and the
 * solid and gradient tabs. setupTextColors fills the list before the tab listeners are attached.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

public class MagazineColorButtonClickListener implements View.OnClickListener {
    public final MagazinEditActivity activity;

    public MagazineColorButtonClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the typed text becomes the sticker the colours apply to
        TextPanels.applyText(activity);
        activity.fontView.setVisibility(View.GONE);
        activity.fontView.setVisibility(View.GONE);
        activity.layoutArt.setVisibility(View.GONE);

        MagazinEditActivity.textStylePanel.setVisibility(View.VISIBLE);
        activity.colorView.setVisibility(View.VISIBLE);

        // Views are looked up on every tap, so each tap replaces the previous listeners with new
        // ones.
        Button btn_font_color = (Button) activity.findViewById(R.id.btn_font_color);
        Button btn_label = (Button) activity.findViewById(R.id.btn_label);
        Button btn_border = (Button) activity.findViewById(R.id.btn_border);
        Button btn_gradiant_v = (Button) activity.findViewById(R.id.btn_gradiant_v);
        Button btn_color_v = (Button) activity.findViewById(R.id.btn_color_v);
        SeekBar seek_border = (SeekBar) activity.findViewById(R.id.seek_border);
        TextView txt_point = (TextView) activity.findViewById(R.id.txt_point);
        ImageView img_color = (ImageView) activity.findViewById(R.id.img_color);
        RecyclerView recycler_color_bootom = (RecyclerView) activity.findViewById(R.id.recycler_color_bootom);

        // Each target listener gets its own button in the first, selected slot and the other two
        // after it, so the argument order matters.
        btn_font_color.setOnClickListener(new FontColorListener(activity, btn_font_color, btn_label, btn_border, txt_point, seek_border, recycler_color_bootom));
        btn_label.setOnClickListener(new LabelClickListener(activity, btn_label, btn_font_color, btn_border, txt_point, seek_border, recycler_color_bootom));
        btn_border.setOnClickListener(new BorderClickListener(activity, btn_border, btn_font_color, btn_label, txt_point, seek_border, recycler_color_bootom));

        img_color.setOnClickListener(new ColorPanelClickListener(activity));

        // Fills the shared bar, label and list for the text target before any tab is tapped.
        activity.setupTextColors(txt_point, seek_border, recycler_color_bootom);

        btn_color_v.setOnClickListener(new ColorTabListener(activity, btn_color_v, btn_gradiant_v, txt_point, seek_border, recycler_color_bootom));

        // Both tabs get the same bar, label and list, with the tapped tab passed first.
        btn_gradiant_v.setOnClickListener(new GradientTabListener(activity, btn_gradiant_v, btn_color_v, txt_point, seek_border, recycler_color_bootom));
    }
}
