package com.solririx.mobile.common;

/**
 * Held (unused) by CardLessTabActivity; it carries no members.
 */
public class PropertyInfo {
}
