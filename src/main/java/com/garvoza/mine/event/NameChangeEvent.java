/*
 * Empty marker posted on RxBus by ChangeNameActivity after a name update.
 */
package com.garvoza.mine.event;

public class NameChangeEvent {
}
