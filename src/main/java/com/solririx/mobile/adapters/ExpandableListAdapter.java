/*
 * Child lookups always go through the group's menu name: getChildrenCount and getChild fetch
 * childMenus.get(name), so every group name must be a key of the map, even with an empty list, and
 * two groups with the same name share one child list. Group and child rows share the list_text_tab
 * layout and its convertView recycling, so each bind sets both the text and the image view.
 */
package com.solririx.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.ui.ITextView;

import java.util.HashMap;
import java.util.List;

/**
 * The drawer menu: one group row (icon and name) per entry of menuItems, and under it the
 * children that childMenus holds under the group's name.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final List<MbaMenu> menuItems;
    /**
     * Keys are group menu names; each value is indexed by child position.
     */
    private final HashMap<String, List<MbaMenu>> childMenus;
    private final LayoutInflater inflater;

    public ExpandableListAdapter(Context context, List<MbaMenu> menuItems, HashMap<String, List<MbaMenu>> childMenus) {
        this.menuItems = menuItems;
        this.childMenus = childMenus;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return menuItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMenus.get(menuItems.get(groupPosition).getMenuName()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menuItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childMenus.get(menuItems.get(groupPosition).getMenuName()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, unique only within one group; with hasStableIds returning false the
        // list view does not rely on them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
        }
        MbaMenu group = (MbaMenu) getGroup(groupPosition);
        ((ITextView) vi.findViewById(R.id.textV1)).setText(group.getMenuName());
        ImageView icon = (ImageView) vi.findViewById(R.id.textV2);
        // An icon of 0 means none was given, as the four-argument MbaMenu constructor leaves it 0;
        // the image is cleared because a recycled view may still show another group's icon.
        if (group.getIcon() != 0) {
            icon.setImageResource(group.getIcon());
        } else {
            icon.setImageDrawable(null);
        }
        return vi;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
        }
        MbaMenu child = (MbaMenu) getChild(groupPosition, childPosition);
        ((ITextView) vi.findViewById(R.id.textV1)).setText(child.getMenuName());
        ((ImageView) vi.findViewById(R.id.textV2)).setImageDrawable(null);
        return vi;
    }

    /**
     * Children must be selectable, or the list view never calls its child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
