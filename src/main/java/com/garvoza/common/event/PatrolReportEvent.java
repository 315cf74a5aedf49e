/*
 * Empty class with no state; only its type carries meaning.
 */
package com.garvoza.common.event;

public class PatrolReportEvent {
}
