/*
 * Shows a searchable list of sub-group entries and filters it by name. The constructor keeps the
 * caller's list as the live displayed list and copies its contents into a second master list.
 * filter rebuilds the live list from the master and calls notifyDataSetChanged, while getCount and
 * getView read only the live list. When the live list is empty the adapter still reports one row,
 * which getView fills with the no-data text.
 */
package com.solririx.mobile.home.sybill.qr;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.Locale;

public class NewSubMerchantListAdapter extends BaseAdapter {

   /**
    * Same list object the caller passed in, not a copy, so filter's clear and add calls are
    * visible through the caller's own reference too.
    */
   private final ArrayList data;
    /**
     * Unfiltered snapshot taken once in the constructor; later changes made to the caller's list
     * are not reflected here.
     */
    private final ArrayList<OutCSubGroups> arrayList;
    private LayoutInflater inflater = null;


    public static class ViewHolder{
        private ITextView text1;
        private ImageView image;
        public static ITextView getText1(ViewHolder viewHolder) {
            return viewHolder.text1;
        }

        public static ITextView setText1(ViewHolder viewHolder, ITextView iTextView) {
            viewHolder.text1 = iTextView;
            return iTextView;
        }

        public static ImageView setImage(ViewHolder viewHolder, ImageView imageView) {
            viewHolder.image = imageView;
            return imageView;
        }
    }

    public NewSubMerchantListAdapter(Activity activity, ArrayList dataSet)    {
        this.data = dataSet;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.arrayList = new ArrayList<>();
        this.arrayList.addAll(this.data);
    }
    /**
     * Matching is a case-insensitive substring test on the sub-group name under the default
     * locale, e.g. "mall" keeps "City Mall". Entries with a null name never match, an empty query
     * restores every entry, and a null query throws at toLowerCase.
     */
    public void filter(String str) {
        str = str.toLowerCase(Locale.getDefault());
        this.data.clear();
        if (str.length() == 0) {
            this.data.addAll(this.arrayList);
        } else {
            for (OutCSubGroups OutCSubGroups : this.arrayList) {
                if (OutCSubGroups.getSubGroupName()!= null && OutCSubGroups.getSubGroupName().toLowerCase(Locale.getDefault()).contains(str)) {
                    this.data.add(OutCSubGroups);
                }
            }
        }
        notifyDataSetChanged();
    }
    public int getCount() {
        // Returns 1 for a null or empty list so that a single placeholder row is drawn instead of
        // an empty list.
        return !(this.data==null || this.data.size()<=0 )? this.data.size() : 1;
    }

    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows are recycled through the ViewHolder kept in the view tag. For an empty list the one
     * placeholder row gets the no-data text without reading data; otherwise every element must be
     * an OutCSubGroups or the cast fails.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.new_list_text_tab, (ViewGroup) null);
            viewHolder = new ViewHolder();
            ViewHolder.setText1(viewHolder, view.findViewById(R.id.textV1));
            ViewHolder.setImage(viewHolder, (ImageView) view.findViewById(R.id.textV2));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if(this.data.size() <=0)
        {
            ViewHolder.getText1(viewHolder).setText(R.string.noDataFound);
        }
        else
        {
            OutCSubGroups dtObject = (OutCSubGroups) this.data.get(i);

            ViewHolder.getText1(viewHolder).setText(dtObject.getSubGroupName());
        }

        return view;
    }

}
