/*
 * Empty marker class with no fields or methods, carrying no data.
 */
package com.garvoza.mine.event;

public class UserHeadEvent {
}
