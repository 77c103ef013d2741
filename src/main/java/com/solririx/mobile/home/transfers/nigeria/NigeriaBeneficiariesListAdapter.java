/*
 * List adapter that renders cardless beneficiaries as rows showing name, mobile number and an
 * initial in a coloured circle. An empty list still yields one row reading "no data found". Rows
 * shown inside NigeriaBeneficiaries get a shortcut button that calls back into the fragment's menu
 * dialog. In any other fragment that button is hidden.
 */
package com.solririx.mobile.home.transfers.nigeria;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefDT;

import java.util.ArrayList;
import java.util.Objects;

public class NigeriaBeneficiariesListAdapter extends BaseAdapter {
    /**
     * Elements are cast to CardLessBenefDT in getView; the caller's list is kept by reference, not
     * copied.
     */
    private ArrayList data;
    private LayoutInflater inflater = null;
    private final Fragment activity;

    /**
     * @param activity - parent fragment, typically {@link NigeriaBeneficiaries}
     */
    public NigeriaBeneficiariesListAdapter(Fragment activity, ArrayList data) {
        this.activity = activity;
        this.data = data;
        // getActivity is null when the fragment is detached, so the adapter must be built while
        // the fragment is attached or requireNonNull throws.
        inflater = (LayoutInflater) Objects.requireNonNull(
                activity.getActivity()).getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Empty data gives a count of 1 so the list shows the single placeholder row, e.g. zero
        // items gives 1 row and three items give 3 rows.
        return (data.size() <= 0) ? 1 : data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the data element.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // A fresh row is inflated and a new holder built on every call; convertView is not reused.
        vi = inflater.inflate(R.layout.list_beneficiary_nigeria_detaile, null);

        ViewHolder holder = new ViewHolder();

        holder.text1 = vi.findViewById(R.id.textV1);
        holder.text2 = vi.findViewById(R.id.tTextV2);
        holder.text3 = vi.findViewById(R.id.beneficiary_prefix_name);
        holder.circleName = vi.findViewById(R.id.name_circle);
        ResourceUtility.circleColor(holder.circleName);

        LinearLayout shortcutMenu;
        shortcutMenu = vi.findViewById(R.id.shortcutMenu);

        if (activity instanceof NigeriaBeneficiaries) {
            if (shortcutMenu != null) {
                shortcutMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    // show the shortcut menu for this row
                    public void onClick(View arg0) {
                        ((NigeriaBeneficiaries) getFragment()).showMenuDialog(position);

                    }
                });
            }
        } else {
            // INVISIBLE hides the button but keeps its space, so these rows keep the same layout
            // as rows that show it.
            shortcutMenu.setVisibility(View.INVISIBLE);
        }

        vi.setTag(holder);

        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);
        } else {
            CardLessBenefDT current = (CardLessBenefDT) data.get(position);
            holder.text1.setText(current.getBenefName());
            holder.text2.setText(current.getMobNum());
            // The initial is the first character of the name in upper case, e.g. "ada" gives "A";
            // a null or empty name falls back to "B".
            holder.text3.setText(
                    current.getBenefName() == null || current.getBenefName().isEmpty() ? "B" : current.getBenefName().substring(0, 1).toUpperCase());
        }
        return vi;
    }

    private Fragment getFragment() {
        return activity;
    }


    public static class ViewHolder {
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private RelativeLayout circleName;
    }
}
