/*
 * Shows the service name of each ServicesDT in a list_text_tab row with a single ITextView. A null
 * or empty list is reported as one row that shows the no-data string.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.billspayment.ServicesDT;

import java.util.ArrayList;

public class MyServiceListAdapter extends BaseAdapter {
    /**
     * May be null; getCount and getView both check for that before using it.
     */
    private final ArrayList data;
    private LayoutInflater inflater = null;

    /**
     * Caches the row's text view so findViewById runs only when a row is inflated.
     */
    public static class ViewHolder {
        private ITextView text1;
        public static ITextView getText1(ViewHolder a) {
            return a.text1;
        }

        public static ITextView setText1(ViewHolder a, ITextView text1) {
            return a.text1 = text1;
        }
    }

    public MyServiceListAdapter(Activity a, ArrayList<ServicesDT> d) {
        data = d;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list or a list of size 0 gives 1, and a list of 3 services gives 3.
     */
    public int getCount() {
        if(data != null) {
            if(data.size() > 0) {
                return data.size();
            } else {

                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Returns the position, not the ServicesDT.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            ViewHolder.setText1(holder, (ITextView) vi.findViewById(R.id.textV1)); // service name
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // The same null and empty checks as getCount decide between the service name and the
        // placeholder text.
        if (data != null) {
            if (data.size() > 0) {
                ServicesDT serviceObj = (ServicesDT) data.get(position);
                ViewHolder.getText1(holder).setText(serviceObj.getServiceName());
            } else {
                ViewHolder.getText1(holder).setText(R.string.noDataFound);
            }
        } else {
            ViewHolder.getText1(holder).setText(R.string.noDataFound);
        }
        return vi;
    }
}
