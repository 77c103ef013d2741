/*
 * Marker interface with no members, so implementers have nothing to provide.
 */
package com.solririx.mobile.design;

public interface Footer {
}
