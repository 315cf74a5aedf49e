/*
 * Declares a public class with no fields or methods of its own.
 */
package com.garvoza.home.event;

public class WarningEvent {

}
