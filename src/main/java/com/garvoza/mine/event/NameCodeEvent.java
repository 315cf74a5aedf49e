/*
 * Empty marker posted on RxBus by ChangeCodeActivity after a job-number update.
 */
package com.garvoza.mine.event;

public class NameCodeEvent {
}
