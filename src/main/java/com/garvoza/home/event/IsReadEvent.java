/*
 * Empty marker that AnnouncementDetailsActivity posts on RxBus once details load, and that
 * AnnouncementListActivity reloads on.
 */
package com.garvoza.home.event;

public class IsReadEvent {
}
