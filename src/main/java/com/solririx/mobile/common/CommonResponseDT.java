/*
 * A serializable holder of one server value, view_1, with a getter only; nothing in this class
 * sets the field.
 */
package com.solririx.mobile.common;

import java.io.Serializable;

/**
 * Answer of gaming/getGameInfo: view_1 "1" opens the game, any other value the Login screen.
 */
public class CommonResponseDT implements Serializable {

    private static final long serialVersionUID = 1L;
    private String view_1;

    public String getView_1() {
        return view_1;
    }
}
