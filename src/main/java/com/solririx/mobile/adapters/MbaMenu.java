/*
 * No setters exist, so values are fixed once built; the five-argument constructor delegates to the
 * four-argument one and then sets icon, which otherwise stays 0.
 */
package com.solririx.mobile.adapters;

/**
 * One entry of the drawer menu: a group (with an icon) or a child. A child click opens className
 * after the authority check of functionName.
 */
public class MbaMenu {
    private String menuName;
    private boolean expandable;
    private Class<?> className;
    /**
     * 0 means no icon; ExpandableListAdapter clears the image for that value instead of calling
     * setImageResource.
     */
    private int icon;
    private String functionName;

    public MbaMenu(String menuName, boolean expandable, Class<?> className, String functionName) {
        this.menuName = menuName;
        this.expandable = expandable;
        this.className = className;
        this.functionName = functionName;
    }

    public MbaMenu(String menuName, boolean expandable, Class<?> className, int icon, String functionName) {
        this(menuName, expandable, className, functionName);
        this.icon = icon;
    }

    public String getMenuName() {
        return menuName;
    }

    public Class<?> getClassName() {
        return className;
    }

    public int getIcon() {
        return icon;
    }

    public String getFunctionName() {
        return functionName;
    }
}
