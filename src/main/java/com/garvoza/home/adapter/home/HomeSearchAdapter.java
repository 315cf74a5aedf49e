/*
 * Declares a class in the home adapter package that has no members.
 */
package com.garvoza.home.adapter.home;

public class HomeSearchAdapter {
}
