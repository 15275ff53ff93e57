/*
 * Lists font names in a RecyclerView. Each row is a TextView from the spinner1 layout that shows
 * the name written in the font it names. Binding sets the text, loads the Typeface from the
 * matching asset under text/ and attaches a DataListClickListener made from this adapter and the
 * position. Item ids are simply positions.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.StringUtils;
import unnamed.DataListClickListener;

public class dataListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> fontNames;
    public LayoutInflater inflater;
    public dataListAdapterListener listener;

    public interface dataListAdapterListener {
        void itemClick(View view, int position);
    }

    public dataListAdapter(Context context, ArrayList<String> fontNames, dataListAdapterListener listener) {
        this.context = context;
        this.fontNames = fontNames;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.spinner1, viewGroup, false);
        return new DataListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataListViewHolder dataListViewHolder = (DataListViewHolder) holder;
        // The name doubles as the asset file name: "abc.ttf" is shown as the label and loaded from
        // text/abc.ttf. A Typeface is created from assets on every bind, with no caching.
        dataListViewHolder.label.setText(this.fontNames.get(position));
        // Preview each entry in its own font from the "text/" assets folder
        dataListViewHolder.label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), StringUtils.createBuilder("text/").append(this.fontNames.get(position)).toString()));
        dataListViewHolder.itemView.setOnClickListener(new DataListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.fontNames.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so row 4 reports id 4; the id follows the slot, not the
        // font stored there.
        return position;
    }

    public class DataListViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public DataListViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.textViewFont);
        }
    }
}
