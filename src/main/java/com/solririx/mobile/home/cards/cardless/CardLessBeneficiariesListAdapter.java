/*
 * Binds beneficiary names and mobile numbers to list rows, each with a circle showing the name's
 * first letter. When the list is null or empty it shows a single noDataFound row instead.
 */
package com.solririx.mobile.home.cards.cardless;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;

import java.util.ArrayList;
import java.util.List;

public class CardLessBeneficiariesListAdapter extends BaseAdapter {
    
    private final Context activity;
    /**
     * Replaced by refresh; may be null, which getCount and getView treat as empty.
     */
    private List<CardBenefListDT> data;
    private LayoutInflater inflater=null;
    /**
     * Holds the item bound by the most recent getView call.
     */
    public CardBenefListDT currentItem = null;
   
    public CardLessBeneficiariesListAdapter(Context context, List<CardBenefListDT> benefList) {
        activity=context;
        data=benefList;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    
    public int getCount() {
        if(data!=null && data.size()>0){
            return data.size();
        }
        // Returning 1 when empty makes getView run once at position 0, where it takes the
        // noDataFound branch.
        return 1; //i.e. One dummy view
    }

    
    public Object getItem(int position) {
        // Callers get the row index here, not a CardBenefListDT.
        return position;
    }

    
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder{
        public TextView text1, text2, text3;
        public RelativeLayout nameCircle;
    }

    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        
        final ViewHolder holder;
        // A new row is inflated on every call and convertView is not reused, so the holder stored
        // as a tag is never read back here.
        vi = inflater.inflate(R.layout.card_less_ben_list, null);
            holder = new ViewHolder();
            holder.text1=(TextView) vi.findViewById(R.id.textV1);
            holder.text2 =(TextView) vi.findViewById(R.id.tTextV2);
            holder.text3 = (TextView) vi.findViewById(R.id.beneficiary_prefix_name);
            holder.nameCircle = vi.findViewById(R.id.name_circle);

            ResourceUtility.circleColor(holder.nameCircle);

            LinearLayout shortcutMenuParent = (LinearLayout) vi.findViewById(R.id.shortcutMenu);
            vi.setTag(holder);
        
        if(data!=null && data.size() > 0){            
                currentItem = new CardBenefListDT();
                currentItem = data.get(position);                
                
                holder.text1.setText(currentItem.getBenefName());
                holder.text2.setText(currentItem.getMobNum());

                if(currentItem.getBenefName() != null && !currentItem.getBenefName().isEmpty()){
                    // The prefix is the first character upper-cased, so "abc" gives "A"; an empty
                    // or null name leaves the prefix view as inflated.
                    String prefixFirst = currentItem.getBenefName().substring(0, 1);
                    holder.text3.setText(currentItem.getBenefName() == null ? "BB" : prefixFirst.toUpperCase());
                }
 
        }else{
                holder.text1.setText(R.string.noDataFound);
        } 
        
        return vi;
    }


    /**
     * Swaps in the new list and notifies the view so every row is bound again.
     */
    public void refresh(ArrayList arrayList,String method){
        data=arrayList;
        notifyDataSetChanged();
        
    }
}
