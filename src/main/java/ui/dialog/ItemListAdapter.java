/*
 * Supplies ListView rows from a list of ItemData shared through a static field. getCount and
 * getItem read that list, and getView fills the item_man layout with one item's name, description,
 * price and image. Views are recycled: a newly inflated row keeps its child views in an
 * ItemViewHolder stored as its tag, and a reused row reads them back instead of searching again.
 * The image comes from imageIds at imageIndex minus one.
 */
package ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovel.twpension.R;

import java.util.ArrayList;

public class ItemListAdapter  extends BaseAdapter {

    /**
     * Because this field is static, all adapter instances share one list, and each constructor
     * call replaces it for every instance. The caller's list is stored by reference, so later
     * changes to it appear on the next getView.
     */
    public static ArrayList<ItemData> items;
    public final LayoutInflater inflater;

    /**
     * Holds 26 entries, all the same drawable. imageIndex must be 1 to 26, because getView
     * subtracts one.
     */
    public final Integer[] imageIds = {
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101,
                   R.drawable.image101};

    public ItemListAdapter(Context context , ArrayList<ItemData> items) {
        ItemListAdapter.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id shifts when items before it are inserted
        // or removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder;
        View itemLayout = convertView;

        // A recycled row already carries its holder in the tag, so findViewById runs only when a
        // row is first inflated.
        if (itemLayout == null) {
            // Inflated with no parent, so the ListView does not apply the layout-params attributes
            // of the layout's root.
            itemLayout = inflater.inflate(R.layout.item_man, null);

            holder = new ItemViewHolder();
            holder.nameView = itemLayout.findViewById(R.id.name);
            holder.descriptionView = itemLayout.findViewById(R.id.itemDescription);
            holder.priceView = itemLayout.findViewById(R.id.price);
            holder.photoView = itemLayout.findViewById(R.id.photo);

            itemLayout.setTag(holder);
        } else {
            holder = (ItemViewHolder) itemLayout.getTag();
        }

        holder.nameView.setText(items.get(position).name);
        holder.descriptionView.setText(items.get(position).description);
        holder.priceView.setText(items.get(position).price);
        // For example, imageIndex 3 shows imageIds[2], while an imageIndex of 0 or 27 throws
        // ArrayIndexOutOfBoundsException.
        holder.photoView.setImageResource(imageIds[items.get(position).imageIndex - 1]);

        return itemLayout;
    }

    /**
     * ListView에서 각 아이템을 Holding 하기 위한 클래스
     */
    public static class ItemViewHolder {
        public TextView nameView;
        public TextView descriptionView;
        public TextView priceView;
        public ImageView photoView;
    }
}
