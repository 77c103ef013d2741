/*
 * Maps a slide offset to a design size key that the factories understand: 0 gives "L", and any
 * other value, such as 5 or -1, gives "M".
 */
package com.solririx.mobile.design;

public class Model {

    public static String destanceDesign(int slideOffset,  int wds,int hds){
        if(slideOffset==0){ // L
            return "L";
        }else{ // M
            return "M";
        }
    }

}
