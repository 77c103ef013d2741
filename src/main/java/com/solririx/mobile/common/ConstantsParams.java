package com.solririx.mobile.common;

/**
 * Constants shared by several screens.
 */
public class ConstantsParams {

    /**
     * AES-256 key (32 characters) with which the stored sign-in password is encrypted (CryptLib).
     */
    public static final String REQUEST_SERIAL = "Sx7Qm2Lp9Vt4Rk8Wz3Nc6Hb1Jd5Fg0Ya";

    /**
     * Intent extra key of the denomination list handed to the denomination pickers.
     */
    public static final String denominationList = "denominationList";
}
