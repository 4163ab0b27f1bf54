/*
 * Backs a grid of style icons from a public list that callers fill and change directly; as with
 * any BaseAdapter, they must notify it after a change. Item ids are simply positions.
 */
package app.watermask;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** The watermark panel's style grid: one icon per style, the selected one marked selected. */
public class StyleAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<StyleItem> items = new ArrayList<>();

    public StyleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StyleItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already an ImageView; otherwise a fresh one is
        // created.
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        StyleItem item = items.get(position);
        icon.setImageResource(item.iconRes);
        // Selection shows only through the view's selected state, which the icon resource can
        // react to.
        icon.setSelected(item.selected);
        return icon;
    }
}
