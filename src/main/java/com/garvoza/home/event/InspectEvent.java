/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.garvoza.home.event;

public class InspectEvent {
}
