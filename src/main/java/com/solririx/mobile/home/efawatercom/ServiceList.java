/*
 * Declares an empty class with no fields or methods.
 */
package com.solririx.mobile.home.efawatercom;

public class ServiceList {
}
