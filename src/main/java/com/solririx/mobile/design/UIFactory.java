/*
 * Returns LargUI for "L" in any case and MediamUI otherwise; a null size throws.
 */
package com.solririx.mobile.design;

public class UIFactory {
    public static UI getUI(String size) {
        if(size.equalsIgnoreCase("L")){
            return new LargUI();
        }else{
            return new MediamUI();
        }
    }
}
