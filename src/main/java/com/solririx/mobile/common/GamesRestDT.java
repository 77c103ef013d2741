/*
 * A serializable request body with one write-only field, infoReq, which is set before the request
 * is sent.
 */
package com.solririx.mobile.common;

import java.io.Serializable;

/**
 * Request of gaming/getGameInfo.
 */
public class GamesRestDT implements Serializable {

    private static final long serialVersionUID = 1L;
    private String infoReq;

    public void setInfoReq(String infoReq) {
        this.infoReq = infoReq;
    }
}
